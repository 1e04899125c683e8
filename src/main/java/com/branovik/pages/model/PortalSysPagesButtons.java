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
 * 页面按钮表。
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "页面按钮表")
@TableName("portal_sys_pages_buttons")
public class PortalSysPagesButtons extends AutoFillModelExtend<PortalSysPagesButtons> {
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
	 * 按钮名称
	 */
	@TableField("button_name_")
	@Schema(description = "按钮名称")
	private String buttonName;
	/**
	 * 按钮code
	 */
	@TableField("button_code_")
	@Schema(description = "按钮编码")
	private String buttonCode;
	/**
	 * 国际化资源KEY
	 */
	@TableField("i18n_key_")
	@Schema(description = "国际化资源KEY")
	private String i18nKey;
	/**
	 * 按钮类型
	 */
	@TableField("button_type_")
	@Schema(title = "按钮类型",description = "如primary,warning")
	private String buttonType;
	/**
	 * 按钮位置，head-表头按钮，line-行按钮，footer-页脚按钮
	 */
	@TableField("position_")
	@Schema(title = "按钮位置",description = "head-表头按钮，line-行按钮，footer-页脚按钮")
	private String position;
	/**
	 * 是否校验， N-不校验， Y-校验
	 */
	@TableField("is_validate_")
	@Schema(title = "是否校验",description = "N-不校验，Y-校验")
	private String isValidate;
	/**
	 * 绑定类型，interface-接口,script-脚本
	 */
	@TableField("bind_type_")
	@Schema(title = "绑定类型",description = "interface-接口,script-脚本")
	private String bindType;
	/**
	 * 绑定值，接口地址或脚本
	 */
	@TableField("bind_value_")
	@Schema(description = "接口地址或脚本")
	private String bindValue;
	/**
	 * 绑定动作，打开页面
	 */
	@TableField("bind_action_")
	@Schema(description = "绑定动作，打开页面")
	private String bindAction;
	/**
	 * 绑定页面类型，inner-内部定义页面,outer-外部页面（vue地址）
	 */
	@TableField("bind_page_type_")
	@Schema(title = "绑定页面类型",description = "inner-内部定义页面,outer-外部页面（vue地址）")
	private String bindPageType;
	/**
	 * 绑定页面	编码或地址
	 */
	@TableField("bind_page_")
	@Schema(description = "绑定页面编码或地址")
	private String bindPage;
	/**
	 * 绑定页面	编码或地址
	 */
	@TableField("bind_page_name_")
	@Schema(description = "绑定页面编码或地址")
	private String bindPageName;
	/**
	 * 打开方式
	 */
	@TableField("open_type_")
	@Schema(description = "打开方式")
	private String openType;
	/**
	 * 其他配置
	 */
	@TableField("configs_")
	@Schema(description = "其他配置")
	private String configs;
	/**
	 * 参数传递方式
	 */
	@TableField("transfer_param_type_")
	@Schema(description = "参数传递方式")
	private String transferParamType;
	/**
	 * 是否启用，1-启用，0-禁用
	 */
	@TableField("enabled_")
	@Schema(title = "是否启用",description = "1-启用，0-禁用")
	private String enabled;
	/**
	 * 颜色
	 */
	@TableField("color_")
	@Schema(description = "颜色")
	private String color;
	/**
	 * 授权key
	 */
	@TableField("auth_key_")
	@Schema(description = "授权key")
	private String authKey;
	/**
	 * 排序
	 */
	@TableField("sort_num_")
	@Schema(description = "排序")
	private Integer sortNum;
}
