/*
 * Maps one row of the portal_sys_pages_fields table, which describes one display field of a page,
 * to an object through MyBatis-Plus annotations. Each column is named in its @TableField or
 * @TableId, so renaming a Java field does not change the column it reads. Setters return the same
 * instance, so a row can be built in one chained expression. equals and hashCode first consult the
 * superclass and then compare or fold in all fifteen fields here. toString prints those same
 * fields.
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
 * 页面字段表
 * </p>
 *
 */
@Schema(description = "页面字段表")
@TableName("portal_sys_pages_fields")
public class PortalSysPagesFields extends AutoFillModelExtend<PortalSysPagesFields>{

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
     * 字段名
     */
    @TableField("name_")
    @Schema(description = "字段名")
    private String name;

    /**
     * 字段类型
     */
    @TableField("type_")
    @Schema(description = "字段类型")
    private String type;

    /**
     * 字段描述
     */
    @TableField("desc_")
    @Schema(description = "字段描述")
    private String desc;

    /**
     * 字段排序号
     */
    @TableField("sort_num_")
    @Schema(description = "字段排序号")
    private Integer sortNum;

    /**
     * 是否显示,1-显示，0-不显示
     */
    @TableField("is_show_")
    @Schema(description = "是否显示,1-显示，0-不显示")
    private String isShow;

    /**
     * 列宽
     */
    @TableField("col_width")
    @Schema(description = "列宽")
    private String colWidth;

    /**
     * 国际化资源KEY
     */
    @TableField("i18n_key_")
    @Schema(description = "国际化资源KEY")
    private String i18nKey;

    /**
     * 字典KEY
     */
    @TableField("dict_key_")
    @Schema(description = "字典KEY")
    private String dictKey;

    /**
     * slot槽位
     */
    @TableField("slot_")
    @Schema(description = "slot槽位")
    private String slot;

    /**
     * 是否可以排序,1-可以，0-不可以
     */
    @TableField("can_sort_")
    @Schema(description = "是否可以排序,1-可以，0-不可以")
    private String canSort;

    /**
     * 是否标签展示
     */
    @Schema(description = "是否标签展示")
    @TableField("IS_TAG_")
    private String isTag;

    /**
     * 配置信息
     */
    @Schema(description = "配置信息")
    @TableField("configs_")
    private String configs;

    public String getId() {
        return id;
    }

    /**
     * pageId and pageCode are stored independently, and no code in this class ties one to the
     * other, so callers that set one keep the other in step themselves.
     */
    public String getPageId() {
        return pageId;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A boxed Integer, so null is a possible value and callers sorting fields by it must handle
     * that case; equals and hashCode treat null as a value of its own.
     */
    public Integer getSortNum() {
        return sortNum;
    }

    /**
     * The flag is text rather than a boolean, so callers compare the stored strings directly
     * instead of parsing them as Boolean.
     */
    public String getIsShow() {
        return isShow;
    }

    /**
     * Stored as text, so any string the column accepts comes back unchanged; its annotation names
     * the column col_width, without the trailing underscore the other columns carry, and
     * hand-written SQL must use that exact name.
     */
    public String getColWidth() {
        return colWidth;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public String getDictKey() {
        return dictKey;
    }

    /**
     * Returned exactly as stored; this class gives no meaning to the value.
     */
    public String getSlot() {
        return slot;
    }

    public String getCanSort() {
        return canSort;
    }

    /**
     * Its annotation spells the column IS_TAG_ in upper case, and MyBatis-Plus writes that name
     * into generated SQL as given.
     */
    public String getIsTag() {
        return isTag;
    }

    /**
     * Raw text; any structure inside it is left to the caller to parse.
     */
    public String getConfigs() {
        return configs;
    }

    /**
     * Every setter returns this so calls chain, e.g. new
     * PortalSysPagesFields().setPageId(p).setName(n).setSortNum(1); none of them validate input or
     * reject null.
     */
    public PortalSysPagesFields setId(final String id) {
        this.id = id;
        return this;
    }

    public PortalSysPagesFields setPageId(final String pageId) {
        this.pageId = pageId;
        return this;
    }

    public PortalSysPagesFields setPageCode(final String pageCode) {
        this.pageCode = pageCode;
        return this;
    }

    public PortalSysPagesFields setName(final String name) {
        this.name = name;
        return this;
    }

    public PortalSysPagesFields setType(final String type) {
        this.type = type;
        return this;
    }

    public PortalSysPagesFields setDesc(final String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Accepts null, which clears the order value rather than setting it to zero.
     */
    public PortalSysPagesFields setSortNum(final Integer sortNum) {
        this.sortNum = sortNum;
        return this;
    }

    /**
     * Takes whatever text is given; no check limits it to the two flag values.
     */
    public PortalSysPagesFields setIsShow(final String isShow) {
        this.isShow = isShow;
        return this;
    }

    public PortalSysPagesFields setColWidth(final String colWidth) {
        this.colWidth = colWidth;
        return this;
    }

    public PortalSysPagesFields setI18nKey(final String i18nKey) {
        this.i18nKey = i18nKey;
        return this;
    }

    public PortalSysPagesFields setDictKey(final String dictKey) {
        this.dictKey = dictKey;
        return this;
    }

    public PortalSysPagesFields setSlot(final String slot) {
        this.slot = slot;
        return this;
    }

    /**
     * Same text-flag handling as setIsShow: no check on the value.
     */
    public PortalSysPagesFields setCanSort(final String canSort) {
        this.canSort = canSort;
        return this;
    }

    public PortalSysPagesFields setIsTag(final String isTag) {
        this.isTag = isTag;
        return this;
    }

    /**
     * The last setter; like the rest, it replaces the value outright with no merging into earlier
     * configs.
     */
    public PortalSysPagesFields setConfigs(final String configs) {
        this.configs = configs;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so a subclass that overrides a getter changes this text;
        // superclass state is left out, and a null field prints as the word null.
        return "PortalSysPagesFields(id=" + this.getId() + ", pageId=" + this.getPageId() + ", pageCode=" + this.getPageCode() + ", name=" + this.getName() + ", type=" + this.getType() + ", desc=" + this.getDesc() + ", sortNum=" + this.getSortNum() + ", isShow=" + this.getIsShow() + ", colWidth=" + this.getColWidth() + ", i18nKey=" + this.getI18nKey() + ", dictKey=" + this.getDictKey() + ", slot=" + this.getSlot() + ", canSort=" + this.getCanSort() + ", isTag=" + this.getIsTag() + ", configs=" + this.getConfigs() + ")";
    }

    /**
     * True only when the superclass reports equal and all fifteen fields here match, with two
     * nulls counting as a match; the order of checks only decides how soon a mismatch returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PortalSysPagesFields)) return false;
        final PortalSysPagesFields other = (PortalSysPagesFields) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is never equal to a plain instance in either direction, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // Whatever state AutoFillModelExtend compares must also match before any field of this
        // class is looked at.
        if (!super.equals(o)) return false;
        final Object this$sortNum = this.getSortNum();
        final Object other$sortNum = other.getSortNum();
        // Null-safe test: two null values pass, a null against a non-null fails, and otherwise
        // Integer.equals decides, so 3 equals 3 but 3 does not equal null.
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
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$isShow = this.getIsShow();
        final Object other$isShow = other.getIsShow();
        if (this$isShow == null ? other$isShow != null : !this$isShow.equals(other$isShow)) return false;
        final Object this$colWidth = this.getColWidth();
        final Object other$colWidth = other.getColWidth();
        if (this$colWidth == null ? other$colWidth != null : !this$colWidth.equals(other$colWidth)) return false;
        final Object this$i18nKey = this.getI18nKey();
        final Object other$i18nKey = other.getI18nKey();
        if (this$i18nKey == null ? other$i18nKey != null : !this$i18nKey.equals(other$i18nKey)) return false;
        final Object this$dictKey = this.getDictKey();
        final Object other$dictKey = other.getDictKey();
        if (this$dictKey == null ? other$dictKey != null : !this$dictKey.equals(other$dictKey)) return false;
        final Object this$slot = this.getSlot();
        final Object other$slot = other.getSlot();
        if (this$slot == null ? other$slot != null : !this$slot.equals(other$slot)) return false;
        final Object this$canSort = this.getCanSort();
        final Object other$canSort = other.getCanSort();
        if (this$canSort == null ? other$canSort != null : !this$canSort.equals(other$canSort)) return false;
        final Object this$isTag = this.getIsTag();
        final Object other$isTag = other.getIsTag();
        if (this$isTag == null ? other$isTag != null : !this$isTag.equals(other$isTag)) return false;
        final Object this$configs = this.getConfigs();
        final Object other$configs = other.getConfigs();
        if (this$configs == null ? other$configs != null : !this$configs.equals(other$configs)) return false;
        return true;
    }

    /**
     * A subclass that adds its own fields to equality overrides this to test for its own type;
     * otherwise instances of the two classes with the same fields here compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PortalSysPagesFields;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the superclass hash and folds in the same fields equals compares, so any two
        // objects equals accepts get the same hash.
        int result = super.hashCode();
        final Object $sortNum = this.getSortNum();
        // With superclass hash h, a sortNum of 3 gives h*59+3, while a null sortNum gives h*59+43;
        // int arithmetic wraps silently on overflow, which is harmless for hashing.
        result = result * PRIME + ($sortNum == null ? 43 : $sortNum.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $pageId = this.getPageId();
        result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
        final Object $pageCode = this.getPageCode();
        result = result * PRIME + ($pageCode == null ? 43 : $pageCode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $isShow = this.getIsShow();
        result = result * PRIME + ($isShow == null ? 43 : $isShow.hashCode());
        final Object $colWidth = this.getColWidth();
        result = result * PRIME + ($colWidth == null ? 43 : $colWidth.hashCode());
        final Object $i18nKey = this.getI18nKey();
        result = result * PRIME + ($i18nKey == null ? 43 : $i18nKey.hashCode());
        final Object $dictKey = this.getDictKey();
        result = result * PRIME + ($dictKey == null ? 43 : $dictKey.hashCode());
        final Object $slot = this.getSlot();
        result = result * PRIME + ($slot == null ? 43 : $slot.hashCode());
        final Object $canSort = this.getCanSort();
        result = result * PRIME + ($canSort == null ? 43 : $canSort.hashCode());
        final Object $isTag = this.getIsTag();
        result = result * PRIME + ($isTag == null ? 43 : $isTag.hashCode());
        final Object $configs = this.getConfigs();
        // The last field folded in; adding a field to equals means adding a matching step here, or
        // equal objects may hash differently.
        result = result * PRIME + ($configs == null ? 43 : $configs.hashCode());
        return result;
    }
}
