package com.branovik.base.manager;

import com.baomidou.mybatisplus.extension.service.IService;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryFilter;

/**
 * 共享框架的替身（stubs/）：通用业务接口
 */
public interface BaseManager<T> extends IService<T> {

    /**
     * 分页查询
     *
     * @param queryFilter 分页与查询条件
     * @return 分页结果
     */
    PageList<T> query(QueryFilter<T> queryFilter);
}
