package com.branovik.base.query;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 共享框架的替身（stubs/）：一个查询条件，属性名按实体的映射转为列名
 */
@Data
@NoArgsConstructor
public class QueryField {

    /**
     * 实体属性名
     */
    private String property;

    /**
     * 查询值
     */
    private Object value;

    /**
     * 操作符
     */
    private Operation operation = Operation.EQUAL;

    public QueryField(String property, Object value) {
        this.property = property;
        this.value = value;
    }

    public enum Operation {
        EQUAL, LIKE
    }
}
