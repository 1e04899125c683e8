/*
 * Holds one query condition of a list page for saving: the queried field and its alias, the
 * operator, the input component, a default value, localized labels, free-form configs and a sort
 * number. Lombok generates the accessors, and the chained setters return the instance.
 */
package com.branovik.pages.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@Accessors(chain = true)
public class ListPageQuerySaveVO implements Serializable {
    private static final long serialVersionUID = 1L;
    @Schema(name = "id", description = "主键")
    private String id;

    @Schema(name = "i18nKey", description = "国际化KEY")
    private String i18nKey;

    @Schema(name = "property", description = "查询字段")
    private String property;

    @Schema(name = "operation", description = "操作符")
    private String operation;

    @Schema(name = "inputComponent", description = "查询字段组件")
    private String inputComponent;

    @Schema(name = "defaultValue", description = "默认值")
    private String defaultValue;

    @Schema(name = "i18nValue", description = "国际化值列表")
    private List<I18nValueVO> i18nValue;

    /**
     * The map is untyped, so nested JSON values bind to Jackson's default Java types, such as
     * maps, lists, strings and numbers.
     */
    @Schema(name = "configs", description = "配置项")
    private Map<String, Object> configs;

    @Schema(name = "selectBind", description = "下拉取值字段")
    private String selectBind;

    @Schema(name = "propertyAlias", description = "字段别名")
    private String propertyAlias;

    @Schema(name = "sortNum", description = "排序号")
    private Integer sortNum;


    /**
     * With JsonIgnore, queryType is neither read from request JSON nor written to responses; it
     * can only be set through its setter in code.
     */
    @Schema(name = "queryType", description = "查询类型")
    @JsonIgnore
    private String queryType;
}
