package com.branovik.base.query;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * 共享框架的替身（stubs/）：分页结果，total 为全部匹配数，rows 为当前页数据
 */
@Data
@AllArgsConstructor
public class PageList<T> {

    private long page;

    private long pageSize;

    private long total;

    private List<T> rows;
}
