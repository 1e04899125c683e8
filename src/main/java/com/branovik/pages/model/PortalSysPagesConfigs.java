/*
 * Maps one row of portal_sys_pages_configs, which stores a page's configuration as a JSON string
 * keyed to a page by id and code. Two derived getters parse that JSON on each call and return its
 * "rule" and "options" entries, or Base64-encoded empty defaults when nothing is stored.
 */
package com.branovik.pages.model;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.JsonNode;
import com.branovik.base.entity.AutoFillModelExtend;
import com.branovik.base.util.JsonUtil;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 页面配置（保存页面json或html）
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "页面配置（保存页面json或html）")
@TableName("portal_sys_pages_configs")
public class PortalSysPagesConfigs extends AutoFillModelExtend<PortalSysPagesConfigs> {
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
	 * json
	 */
	@TableField("json_")
	@Schema(description = "json")
	private String json;

	/**
	 * Re-parses json on every call; nothing is cached, so changes to json are seen at once.
	 */
	public String getRule(){
		// Null, empty and whitespace-only json all count as blank and take the default branch.
		if(StrUtil.isNotBlank(json)){
			JsonNode jsonNode = JsonUtil.toJsonNode(json);
			return JsonUtil.getString(jsonNode,"rule");
		}
		// The default is Base64 text for an empty array, so callers get encoded output on this
		// path.
		return Base64.encode("[]");
	}

	public String getOptions(){
		if(StrUtil.isNotBlank(json)){
			JsonNode jsonNode = JsonUtil.toJsonNode(json);
			return JsonUtil.getString(jsonNode,"options");
		}
		// Same pattern as getRule, but the blank-json default encodes an empty object instead of
		// an array.
		return Base64.encode("{}");
	}
}
