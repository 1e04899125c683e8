/*
 * Carries one column of a list page between the client and the page endpoints: its name and type,
 * its order and width, display flags, dictionary and slot keys, per-language labels and free-form
 * settings. Lombok supplies getters and setters, and the setters return this.
 */
package com.branovik.pages.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Setters return this, allowing chained calls.
 */
@Data
@Accessors(chain = true)
public class FieldsVO implements Serializable {
    private static final long serialVersionUID = 1L;
    @Schema(name = "id", description = "主键")
    private String id;

    @Schema(name = "name", description = "字段名")
    private String name;

    @Schema(name = "type", description = "字段类型")
    private String type;

    @Schema(name = "desc", description = "字段描述")
    private String desc;

    /**
     * Sets the column order; the controller test saves amount with 2 and no with 1 and expects no
     * first.
     */
    @Schema(name = "sortNum", description = "字段排序号")
    private Integer sortNum;

    @Schema(name = "colWidth", description = "列宽")
    private String colWidth;

    @Schema(name = "i18nKey", description = "国际化KEY")
    private String i18nKey;

    /**
     * Each entry pairs a language type with its text; I18nValueVO.toMap turns an entry into the
     * map form used for stored texts.
     */
    @Schema(name = "i18nValue", description = "国际化值列表")
    private List<I18nValueVO> i18nValue;

    @Schema(name = "dictKey", description = "字典KEY")
    private String dictKey;

    @Schema(name = "slot", description = "slot槽位")
    private String slot;

    /**
     * The flags are boxed, so a flag left out of the request stays null rather than false.
     */
    @Schema(name = "isShow", description = "是否显示")
    private Boolean isShow;

    @Schema(name = "canSort", description = "是否可以排序")
    private Boolean canSort;

    @Schema(name = "isTag", description = "是否标签展示")
    private Boolean isTag;

    /**
     * Free-form settings; the test sends {"width":120} and reads the same number back.
     */
    @Schema(name = "configs", description = "配置信息")
    private Map<String, Object> configs;
}
