/*
 * Carries one sort rule of a list page as the client sends it: an optional id, the property and
 * its direction.
 */
package com.branovik.pages.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Setters return this, allowing chained calls.
 */
@Data
@Accessors(chain = true)
public class ListPageSortSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;
    @Schema(name = "id", description = "主键")
    private String id;

    @Schema(name = "property", description = "排序字段")
    private String property;

    /**
     * The direction is plain text; nothing in this class limits it to ASC or DESC.
     */
    @Schema(name = "direction", description = "排序方向，ASC-升序，DESC-降序")
    private String direction;
}
