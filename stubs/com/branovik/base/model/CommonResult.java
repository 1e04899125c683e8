package com.branovik.base.model;

import lombok.Data;

/**
 * 共享框架的替身（stubs/）：接口统一返回结果，序列化为 {"state":true|false,"value":...}
 */
@Data
public class CommonResult<T> {

    /**
     * 是否成功
     */
    private boolean state;

    /**
     * 返回值
     */
    private T value;

    public static CommonResult<Object> ok() {
        CommonResult<Object> result = new CommonResult<>();
        result.setState(true);
        return result;
    }

    public static CommonResult<Object> error() {
        return new CommonResult<>();
    }

    /**
     * 设置返回值，结果的类型随返回值而定
     */
    @SuppressWarnings("unchecked")
    public <V> CommonResult<V> value(V value) {
        CommonResult<V> result = (CommonResult<V>) this;
        result.setValue(value);
        return result;
    }
}
