/*
 * Holds the data sent to save a list page: its own metadata plus nested lists of fields, queries,
 * params, sorts, group names and buttons. Lombok generates the accessors, and cleanCopyFields
 * strips identifiers from the nested items in place.
 */
package com.branovik.pages.vo;

import cn.hutool.core.collection.CollUtil;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
public class ListPageSaveVO implements Serializable {
    /**
     * Fixed at 1, so changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Schema(name = "id", description = "主键")
    private String id;
    @Schema(name = "apiUrl", description = "API接口")
    private String apiUrl;
    @Schema(name = "apiMethodRef", description = "API所属方法（可以根据此字段查询API详情）")
    private String apiMethodRef;

    /**
     * Stored as a free string; nothing here checks it against list or form.
     */
    @Schema(name = "pageType", description = "list,form")
    private String pageType;

    @Schema(name = "name", description = "表单名称")
    private String name;

    @Schema(name = "code", description = "表单编码")
    private String code;

    @Schema(name = "module", description = "所属模块")
    private String module;

    @Schema(name = "desc", description = "表单描述")
    private String desc;

    /**
     * 自定义数据源文件
     */
    @Schema(name = "dataSourceFile", description = "数据源-前端ts文件")
    private String dataSourceFile;

    /**
     * 是否启用
     */
    @Schema(name = "enabled", description = "1-启用,0-禁用")
    private String enabled;

    /**
     * 版本号
     */
    @Schema(name = "version", description = "版本号")
    private Integer version;

    /**
     * 是否主版本
     */
    @Schema(name = "isMainVersion", description = "是否主版本,Y-是,N-否")
    private String isMainVersion;

    /**
     * 是否可选
     */
    @Schema(name = "isSelection", description = "是否可选")
    private Boolean isSelection;

    @Schema(name = "fields", description = "字段列表")
    private List<FieldsVO> fields;

    @Schema(name = "querys", description = "查询字段列表")
    private List<ListPageQuerySaveVO> querys;

    /**
     * Uses the same element type as querys, so cleanCopyFields clears both lists the same way.
     */
    @Schema(name = "params", description = "查询条件中的params参数")
    private List<ListPageQuerySaveVO> params;

    @Schema(name = "sorts", description = "排序字段列表")
    private List<ListPageSortSaveVO> sorts;

    /**
     * Plain strings with no id, which is why cleanCopyFields leaves them alone.
     */
    @Schema(name = "groups", description = "分组字段集合")
    private List<String> groups;

    @Schema(name = "buttons", description = "按钮列表")
    private List<ButtonVO> buttons;

    /**
     * Clears the id and i18nKey of every field, query, param and button, and only the id of every
     * sort; groups are plain strings and stay as they are. A null list counts as empty.
     */
    public void cleanCopyFields() {
        // The elements are changed in place, so any other holder of the same list or item objects
        // sees the nulls too.
        CollUtil.emptyIfNull(this.getFields()).forEach(m -> {
            m.setId(null);
            m.setI18nKey(null);
        });
        CollUtil.emptyIfNull(this.getQuerys()).forEach(m -> {
            m.setId(null);
            m.setI18nKey(null);
        });
        CollUtil.emptyIfNull(this.getParams()).forEach(m -> {
            m.setId(null);
            m.setI18nKey(null);
        });
        CollUtil.emptyIfNull(this.getSorts()).forEach(m -> m.setId(null));
        CollUtil.emptyIfNull(this.getButtons()).forEach(m -> {
            m.setId(null);
            m.setI18nKey(null);
        });
    }
}
