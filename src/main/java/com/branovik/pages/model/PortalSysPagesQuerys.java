/*
 * Maps one row of the portal_sys_pages_querys table, which describes one query condition on a list
 * page, to an object through MyBatis-Plus annotations. The condition is described by its property
 * and alias, operator, input component, default value, select binding, query type, order and extra
 * configs. Each column is named explicitly in its annotation. Chained setters fill the fields.
 * equals and hashCode defer to the superclass first and then cover all thirteen fields here.
 * toString prints the same thirteen fields.
 */
package com.branovik.pages.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.AutoFillModelExtend;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * 页面查询条件表（列表页面）
 * </p>
 *
 */
@Schema(description = "页面查询条件表（列表页面）")
@TableName("portal_sys_pages_querys")
public class PortalSysPagesQuerys extends AutoFillModelExtend<PortalSysPagesQuerys>{

    /**
     * 主键
     */
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @Schema(description = "主键")
    private String id;

    /**
     * 页面id
     */
    @TableField("page_id_")
    @Schema(description = "页面id")
    private String pageId;

    /**
     * 页面编码
     */
    @TableField("page_code_")
    @Schema(description = "页面编码")
    private String pageCode;

    /**
     * 查询字段
     */
    @TableField("property_")
    @Schema(description = "查询字段")
    private String property;

    /**
     * 国际化资源KEY
     */
    @TableField("i18n_key_")
    @Schema(description = "国际化资源KEY")
    private String i18nKey;

    /**
     * 操作符
     */
    @TableField("operation_")
    @Schema(description = "操作符")
    private String operation;

    /**
     * 查询字段组件
     */
    @TableField("input_component_")
    @Schema(description = "查询字段组件")
    private String inputComponent;

    /**
     * 默认值
     */
    @TableField("default_value_")
    @Schema(description = "默认值")
    private String defaultValue;

    /**
     * 其他配置项
     */
    @TableField("configs_")
    @Schema(description = "其他配置项")
    private String configs;

    /**
     * 条件类型，querys或params
     */
    @TableField("query_type_")
    @Schema(description = "条件类型，querys或params")
    private String queryType;

    /**
     * 下拉取值字段
     */
    @TableField("select_bind_")
    @Schema(description = "下拉取值字段")
    private String selectBind;

    /**
     * 查询字段别名
     */
    @TableField("property_alias_")
    @Schema(description = "查询字段别名")
    private String propertyAlias;

    /**
     * 排序号
     */
    @TableField("sort_num_")
    @Schema(description = "排序号")
    private Integer sortNum;

    /**
     * Null until set by hand, or until MyBatis-Plus assigns it on insert under IdType.ASSIGN_ID.
     */
    public String getId() {
        return id;
    }

    /**
     * pageId and pageCode are separate columns; this class sets and reads them independently, with
     * nothing linking one to the other.
     */
    public String getPageId() {
        return pageId;
    }

    public String getPageCode() {
        return pageCode;
    }

    /**
     * property and propertyAlias are kept apart; no code here fills one from the other, so callers
     * choose which to read.
     */
    public String getProperty() {
        return property;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    /**
     * Free text; this class enforces no set of allowed operators.
     */
    public String getOperation() {
        return operation;
    }

    public String getInputComponent() {
        return inputComponent;
    }

    /**
     * Held as text whatever the type of the queried property, and null when no default was stored.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getConfigs() {
        return configs;
    }

    /**
     * Plain text; values other than the two listed in its column comment are accepted without
     * complaint.
     */
    public String getQueryType() {
        return queryType;
    }

    /**
     * Returned as stored; this class does not check it against any select options.
     */
    public String getSelectBind() {
        return selectBind;
    }

    public String getPropertyAlias() {
        return propertyAlias;
    }

    /**
     * A boxed Integer, so callers ordering conditions by it must handle null.
     */
    public Integer getSortNum() {
        return sortNum;
    }

    /**
     * Every setter returns this so calls chain, e.g. new
     * PortalSysPagesQuerys().setPageCode(c).setProperty(p).setSortNum(2); none of them validate
     * input or reject null.
     */
    public PortalSysPagesQuerys setId(final String id) {
        this.id = id;
        return this;
    }

    public PortalSysPagesQuerys setPageId(final String pageId) {
        this.pageId = pageId;
        return this;
    }

    public PortalSysPagesQuerys setPageCode(final String pageCode) {
        this.pageCode = pageCode;
        return this;
    }

    public PortalSysPagesQuerys setProperty(final String property) {
        this.property = property;
        return this;
    }

    public PortalSysPagesQuerys setI18nKey(final String i18nKey) {
        this.i18nKey = i18nKey;
        return this;
    }

    /**
     * Replaces the operator outright; no check ties it to the chosen input component.
     */
    public PortalSysPagesQuerys setOperation(final String operation) {
        this.operation = operation;
        return this;
    }

    public PortalSysPagesQuerys setInputComponent(final String inputComponent) {
        this.inputComponent = inputComponent;
        return this;
    }

    public PortalSysPagesQuerys setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public PortalSysPagesQuerys setConfigs(final String configs) {
        this.configs = configs;
        return this;
    }

    /**
     * Accepts any string, including null.
     */
    public PortalSysPagesQuerys setQueryType(final String queryType) {
        this.queryType = queryType;
        return this;
    }

    public PortalSysPagesQuerys setSelectBind(final String selectBind) {
        this.selectBind = selectBind;
        return this;
    }

    public PortalSysPagesQuerys setPropertyAlias(final String propertyAlias) {
        this.propertyAlias = propertyAlias;
        return this;
    }

    /**
     * The last setter; null clears the order rather than meaning zero.
     */
    public PortalSysPagesQuerys setSortNum(final Integer sortNum) {
        this.sortNum = sortNum;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter and leaves superclass state out; a null field
        // prints as the word null.
        return "PortalSysPagesQuerys(id=" + this.getId() + ", pageId=" + this.getPageId() + ", pageCode=" + this.getPageCode() + ", property=" + this.getProperty() + ", i18nKey=" + this.getI18nKey() + ", operation=" + this.getOperation() + ", inputComponent=" + this.getInputComponent() + ", defaultValue=" + this.getDefaultValue() + ", configs=" + this.getConfigs() + ", queryType=" + this.getQueryType() + ", selectBind=" + this.getSelectBind() + ", propertyAlias=" + this.getPropertyAlias() + ", sortNum=" + this.getSortNum() + ")";
    }

    /**
     * True only when the superclass reports equal and all thirteen fields here match, where two
     * nulls count as a match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PortalSysPagesQuerys)) return false;
        final PortalSysPagesQuerys other = (PortalSysPagesQuerys) o;
        // The other object must also accept this one, so a subclass that narrows canEqual is never
        // equal to a plain instance in either direction, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Superclass state is compared before any field of this class.
        if (!super.equals(o)) return false;
        final Object this$sortNum = this.getSortNum();
        final Object other$sortNum = other.getSortNum();
        // sortNum is checked first; a null on one side against 5 on the other returns false here,
        // before any string field is read.
        if (this$sortNum == null ? other$sortNum != null : !this$sortNum.equals(other$sortNum)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$pageId = this.getPageId();
        final Object other$pageId = other.getPageId();
        if (this$pageId == null ? other$pageId != null : !this$pageId.equals(other$pageId)) return false;
        final Object this$pageCode = this.getPageCode();
        final Object other$pageCode = other.getPageCode();
        if (this$pageCode == null ? other$pageCode != null : !this$pageCode.equals(other$pageCode)) return false;
        final Object this$property = this.getProperty();
        final Object other$property = other.getProperty();
        if (this$property == null ? other$property != null : !this$property.equals(other$property)) return false;
        final Object this$i18nKey = this.getI18nKey();
        final Object other$i18nKey = other.getI18nKey();
        if (this$i18nKey == null ? other$i18nKey != null : !this$i18nKey.equals(other$i18nKey)) return false;
        final Object this$operation = this.getOperation();
        final Object other$operation = other.getOperation();
        if (this$operation == null ? other$operation != null : !this$operation.equals(other$operation)) return false;
        final Object this$inputComponent = this.getInputComponent();
        final Object other$inputComponent = other.getInputComponent();
        // Same null-safe test as the fields above, only wrapped onto two lines.
        if (this$inputComponent == null ? other$inputComponent != null : !this$inputComponent.equals(other$inputComponent))
            return false;
        final Object this$defaultValue = this.getDefaultValue();
        final Object other$defaultValue = other.getDefaultValue();
        if (this$defaultValue == null ? other$defaultValue != null : !this$defaultValue.equals(other$defaultValue))
            return false;
        final Object this$configs = this.getConfigs();
        final Object other$configs = other.getConfigs();
        if (this$configs == null ? other$configs != null : !this$configs.equals(other$configs)) return false;
        final Object this$queryType = this.getQueryType();
        final Object other$queryType = other.getQueryType();
        if (this$queryType == null ? other$queryType != null : !this$queryType.equals(other$queryType)) return false;
        final Object this$selectBind = this.getSelectBind();
        final Object other$selectBind = other.getSelectBind();
        if (this$selectBind == null ? other$selectBind != null : !this$selectBind.equals(other$selectBind))
            return false;
        final Object this$propertyAlias = this.getPropertyAlias();
        final Object other$propertyAlias = other.getPropertyAlias();
        if (this$propertyAlias == null ? other$propertyAlias != null : !this$propertyAlias.equals(other$propertyAlias))
            return false;
        // Reached only after every field comparison has passed.
        return true;
    }

    /**
     * A subclass that adds fields to equality overrides this to test for its own type; otherwise a
     * subclass and this class compare equal on these fields alone.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PortalSysPagesQuerys;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Uses the superclass hash and the same fields equals compares, so objects that equals
        // accepts always hash alike.
        int result = super.hashCode();
        final Object $sortNum = this.getSortNum();
        // With superclass hash h, a sortNum of 2 gives h*59+2 and a null gives h*59+43; later
        // steps repeat the multiply-and-add, and int overflow wraps without error.
        result = result * PRIME + ($sortNum == null ? 43 : $sortNum.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $pageId = this.getPageId();
        result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
        final Object $pageCode = this.getPageCode();
        result = result * PRIME + ($pageCode == null ? 43 : $pageCode.hashCode());
        final Object $property = this.getProperty();
        result = result * PRIME + ($property == null ? 43 : $property.hashCode());
        final Object $i18nKey = this.getI18nKey();
        result = result * PRIME + ($i18nKey == null ? 43 : $i18nKey.hashCode());
        final Object $operation = this.getOperation();
        result = result * PRIME + ($operation == null ? 43 : $operation.hashCode());
        final Object $inputComponent = this.getInputComponent();
        result = result * PRIME + ($inputComponent == null ? 43 : $inputComponent.hashCode());
        final Object $defaultValue = this.getDefaultValue();
        result = result * PRIME + ($defaultValue == null ? 43 : $defaultValue.hashCode());
        final Object $configs = this.getConfigs();
        result = result * PRIME + ($configs == null ? 43 : $configs.hashCode());
        final Object $queryType = this.getQueryType();
        result = result * PRIME + ($queryType == null ? 43 : $queryType.hashCode());
        final Object $selectBind = this.getSelectBind();
        result = result * PRIME + ($selectBind == null ? 43 : $selectBind.hashCode());
        final Object $propertyAlias = this.getPropertyAlias();
        // The last field folded in; a field added to equals needs a matching step here, or equal
        // objects may hash differently.
        result = result * PRIME + ($propertyAlias == null ? 43 : $propertyAlias.hashCode());
        return result;
    }
}
