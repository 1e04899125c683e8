/*
 * Holds one language's text for a translatable label and turns it into the two-entry map form.
 */
package com.branovik.pages.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Setters return this, allowing chained calls.
 */
@Data
@Accessors(chain = true)
public class I18nValueVO implements Serializable {
    private static final long serialVersionUID = 1L;
    @Schema(name = "type", description = "语言类型，如zh-cn,en")
    private String type;

    @Schema(name = "value", description = "国际化值")
    private String value;

    /**
     * 转为保存国际化信息所用的Map，含type与value
     */
    public Map<String, String> toMap() {
        // Each call builds a new map; a null type or value becomes a null entry, which HashMap
        // accepts.
        Map<String, String> map = new HashMap<>();
        map.put("type", this.type);
        map.put("value", this.value);
        return map;
    }
}
