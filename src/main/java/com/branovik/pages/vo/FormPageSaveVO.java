/*
 * Carries the data for saving a page definition, such as its API binding, identity, module, status
 * and version, plus two configuration strings. Lombok generates the getters, setters, equals and
 * hashCode, and the chained setters return this so calls can be strung together. toConfigsJson
 * gathers options and rule into one JSON object.
 */
package com.branovik.pages.vo;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.util.JsonUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@Accessors(chain = true)
public class FormPageSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;
    // 基本信息
    @Schema(name = "id", description = "主键")
    private String id;

    @Schema(name = "apiUrl", description = "API接口")
    private String apiUrl;

    @Schema(name = "apiMethodRef", description = "API所属方法（可以根据此字段查询API详情）")
    private String apiMethodRef;

    @Schema(name = "pageType", description = "list,form")
    private String pageType;

    /**
     * Incoming JSON may send either "name" or "formName"; both bind to this field, while output
     * still uses "name".
     */
    @Schema(name = "name", description = "表单名称")
    @JsonAlias({"name", "formName"})
    private String name;

    /**
     * Same aliasing as name: "code" and "formCode" both fill this field.
     */
    @Schema(name = "code", description = "表单编码")
    @JsonAlias({"code", "formCode"})
    private String code;

    @Schema(name = "module", description = "所属模块")
    private String module;

    @Schema(name = "desc", description = "表单描述")
    private String desc;

    @Schema(name = "dataSourceFile", description = "数据源-前端ts文件")
    private String dataSourceFile;

    /**
     * Defaults to "1", so a payload that leaves out enabled is saved as enabled.
     */
    @Schema(name = "enabled", description = "1-启用,0-禁用")
    private String enabled = "1";

    @Schema(name = "version", description = "版本号")
    private Integer version;

    @Schema(name = "isMainVersion", description = "是否主版本,Y-是,N-否")
    private String isMainVersion;

    // 配置项
    private String options;

    private String rule;

    /**
     * 转换为jsonNode
     */
    public ObjectNode toConfigsJson() {
        ObjectNode configs = JsonUtil.createObjectNode();
        // Both values are stored as plain JSON strings under keys of the same names, not parsed; a
        // null field gives a JSON null entry.
        configs.put("options", this.options);
        configs.put("rule", this.rule);
        return configs;
    }

    public FormPageSaveVO() {
    }

}
