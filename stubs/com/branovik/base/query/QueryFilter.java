package com.branovik.base.query;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享框架的替身（stubs/）：分页查询信息，分页参数与查询条件
 */
@Data
public class QueryFilter<T> {

    private PageBean pageBean = new PageBean();

    private List<QueryField> querys = new ArrayList<>();

    /**
     * 追加查询条件
     */
    public void addQueryField(QueryField queryField) {
        this.querys.add(queryField);
    }

    @Data
    public static class PageBean {
        private int page = 1;
        private int pageSize = 10;
    }
}
