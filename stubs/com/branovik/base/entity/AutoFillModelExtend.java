package com.branovik.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 共享框架的替身（stubs/）：实体基类，创建与更新信息由框架在插入、更新时填充（见 MybatisPlusConfig）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AutoFillModelExtend<T extends Model<?>> extends Model<T> {

    @TableField("create_by_")
    @Schema(description = "创建人")
    private String createBy;

    @TableField("create_org_id_")
    @Schema(description = "创建人组织")
    private String createOrgId;

    @TableField(value = "create_time_", fill = FieldFill.INSERT)
    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @TableField("update_by_")
    @Schema(description = "更新人")
    private String updateBy;

    @TableField("updater_name_")
    @Schema(description = "更新人名称")
    private String updaterName;

    @TableField(value = "update_time_", fill = FieldFill.INSERT_UPDATE)
    @Schema(description = "更新时间")
    private LocalDateTime updateTime;
}
