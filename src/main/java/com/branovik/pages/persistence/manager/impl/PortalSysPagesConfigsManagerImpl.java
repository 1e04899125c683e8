/*
 * Deletes page configuration rows in bulk by the ids of the pages they belong to, with one delete
 * filtered by an IN condition on pageId.
 */
package com.branovik.pages.persistence.manager.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.pages.model.PortalSysPagesConfigs;
import com.branovik.pages.persistence.dao.PortalSysPagesConfigsMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesConfigsManager;

import java.util.Collection;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 页面配置表 服务实现类
 * </p>
 *
 */
@Service
public class PortalSysPagesConfigsManagerImpl extends BaseManagerImpl<PortalSysPagesConfigsMapper, PortalSysPagesConfigs> implements PortalSysPagesConfigsManager {

    /**
     * 根据页面ids 删除对应配置
     *
     * @param ids 页面id集合
     */
    @Override
    public void removeByPageIds(Collection<?> ids) {
        // Null or empty ids return at once, so no delete is built from an empty IN list.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        LambdaQueryWrapper<PortalSysPagesConfigs> wrapper = Wrappers.lambdaQuery(PortalSysPagesConfigs.class)
                .in(PortalSysPagesConfigs::getPageId, ids);
        // Rows of every listed page go in one statement.
        super.remove(wrapper);
    }
}
