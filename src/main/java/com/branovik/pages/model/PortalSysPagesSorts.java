package com.branovik.pages.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.branovik.base.entity.AutoFillModelExtend;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 页面查询排序表（列表页面）
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "页面查询排序表（列表页面）")
@TableName("portal_sys_pages_sorts")
public class PortalSysPagesSorts extends AutoFillModelExtend<PortalSysPagesSorts> {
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
	 * 页面code
	 */
	@TableField("page_code_")
	@Schema(description = "页面编码")
	private String pageCode;
	/**
	 * 排序字段
	 */
	@TableField("property_")
	@Schema(description = "排序字段")
	private String property;
	/**
	 * 排序方向，ASC-升序，DESC-降序
	 */
	@TableField("direction_")
	@Schema(title = "排序方向", description = "ASC-升序，DESC-降序")
	private String direction;
}
