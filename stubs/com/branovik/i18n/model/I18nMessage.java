package com.branovik.i18n.model;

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
 * 国际化模块的替身（stubs/）：国际化资源，一个key在一种语言下的文本
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("portal_i18n_message")
public class I18nMessage extends AutoFillModelExtend<I18nMessage> {

    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    @Schema(description = "主键")
    private String id;

    @TableField("key_")
    @Schema(description = "国际化资源KEY")
    private String key;

    @TableField("type_")
    @Schema(description = "语言类型，如zh-cn,en")
    private String type;

    @TableField("value_")
    @Schema(description = "文本")
    private String value;
}
