package com.branovik.base.manager.impl;

import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.branovik.base.manager.BaseManager;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;

/**
 * 共享框架的替身（stubs/）：通用业务实现，分页查询时把查询条件的属性名转为实体映射的列名
 */
public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

    @Override
    public PageList<T> query(QueryFilter<T> queryFilter) {
        TableInfo tableInfo = TableInfoHelper.getTableInfo(getEntityClass());
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        for (QueryField field : queryFilter.getQuerys()) {
            String column = field.getProperty().equals(tableInfo.getKeyProperty()) ? tableInfo.getKeyColumn()
                    : tableInfo.getFieldList().stream().filter(f -> f.getProperty().equals(field.getProperty()))
                    .map(TableFieldInfo::getColumn).findFirst().orElse(null);
            Assert.notNull(column, "不支持的查询属性：{}", field.getProperty());
            if (field.getOperation() == QueryField.Operation.LIKE) {
                wrapper.like(column, field.getValue());
            } else {
                wrapper.eq(column, field.getValue());
            }
        }
        QueryFilter.PageBean pageBean = queryFilter.getPageBean();
        Page<T> page = super.page(new Page<>(pageBean.getPage(), pageBean.getPageSize()), wrapper);
        return new PageList<>(page.getCurrent(), page.getSize(), page.getTotal(), page.getRecords());
    }
}
