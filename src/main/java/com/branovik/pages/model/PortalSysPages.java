package com.branovik.pages.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.AutoFillModelExtend;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 对象功能：页面管理表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@Schema(description = "页面管理表")
@TableName("portal_sys_pages")
public class PortalSysPages extends AutoFillModelExtend<PortalSysPages> {
    /**
     * 主键
     */
    @TableId(value = "id_",type = IdType.ASSIGN_ID)
    @Schema(description = "主键")
    private String id;

    /**
     * api接口地址
     */
    @TableField("api_url_")
    @Schema(description = "api接口地址")
    private String apiUrl;

    /**
     * api接口所属方法(类名#方法名)
     */
    @TableField("api_method_ref_")
    @Schema(description = "api接口所属方法(类名#方法名)")
    private String apiMethodRef;

    /**
     * 页面类型
     */
    @TableField("page_type_")
    @Schema(description = "页面类型")
    private String pageType;

    /**
     * 页面名称
     */
    @TableField("name_")
    @Schema(description = "页面名称")
    private String name;

    /**
     * 页面编码
     */
    @TableField("code_")
    @Schema(description = "页面编码")
    private String code;

    /**
     * 所属模块
     */
    @TableField("module_")
    @Schema(description = "所属模块")
    private String module;

    /**
     * 页面描述
     */
    @TableField("desc_")
    @Schema(description = "页面描述")
    private String desc;

    /**
     * 数据源-前端ts文件
     */
    @TableField("data_source_file_")
    @Schema(description = "数据源-前端ts文件")
    private String dataSourceFile;

    /**
     * 版本号
     */
    @TableField("version_")
    @Schema(description = "版本号")
    private Integer version;

    /**
     * 是否主版本
     */
    @TableField("is_main_version_")
    @Schema(description = "是否主版本")
    private String isMainVersion;

    /**
     * 是否启用
     */
    @TableField("enabled_")
    @Schema(title = "是否启用", description = "0-禁用，1-启用")
    private Integer enabled;

    /**
     * 是否可选
     */
    @TableField("is_selection_")
    @Schema(description = "是否可选")
    private String isSelection;

    /**
     * 接口的字段列表
     */
    @TableField("api_fields")
    @Schema(description = "接口的字段列表")
    private String apiFields;


}
