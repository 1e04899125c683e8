/*
 * Carries one button's configuration for a portal page: its name, code, localized labels, style,
 * placement, what it binds to and opens, how parameters are passed, free-form extra settings and a
 * sort number.
 */
package com.branovik.pages.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. Chained accessors make
 * each setter return the object, so calls can be strung together, for example setButtonName then
 * setPosition with head.
 */
@Data
@Accessors(chain = true)
public class ButtonVO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after this class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    @Schema(name = "id", description = "主键")
    private String id;

    @Schema(name = "buttonName", description = "按钮名称")
    private String buttonName;

    @Schema(name = "buttonCode", description = "按钮编码")
    private String buttonCode;

    @Schema(name = "i18nKey", description = "国际化KEY")
    private String i18nKey;

    @Schema(name = "i18nValue", description = "国际化值")
    private List<I18nValueVO> i18nValue;

    @Schema(name = "buttonType", description = "按钮类型，如primary,warning")
    private String buttonType;

    @Schema(name = "position", description = "按钮位置，head-表头按钮，line-行按钮，footer-页脚按钮")
    private String position;

    @Schema(name = "isValidate", description = "是否校验,N-不校验，Y-校验")
    private String isValidate;

    @Schema(name = "bindType", description = "interface-接口,script-脚本")
    private String bindType;

    @Schema(name = "bindValue", description = "接口地址或脚本")
    private String bindValue;

    @Schema(name = "bindAction", description = "绑定动作，打开页面")
    private String bindAction;

    @Schema(name = "bindPageType", description = "绑定页面类型，inner-内部定义页面,outer-外部页面（vue地址）")
    private String bindPageType;

    @Schema(name = "bindPage", description = "绑定页面编码")
    private String bindPage;

    @Schema(name = "bindPageName", description = "绑定页面名称")
    private String bindPageName;

    @Schema(name = "openType", description = "打开方式，弹窗,抽屉,新标签页")
    private String openType;

    /**
     * Values are untyped, so Java serialization of a button only succeeds if this map and
     * everything in it are serializable.
     */
    @Schema(description = "其他配置")
    private Map<String, Object> configs;

    @Schema(name = "transferParamType", description = "参数传递方式，lineData,selectID,query")
    private String transferParamType;

    /**
     * Enabled state is held as the strings 1 and 0, not as a boolean.
     */
    @Schema(name = "enabled", description = "1-启用,0-禁用")
    private String enabled;

    @Schema(name = "color", description = "#颜色")
    private String color;

    @Schema(description = "授权key")
    private String authKey;

    /**
     * Defaults to 0 so a button built without an explicit order still has a number, though a
     * setter can replace it with null.
     */
    @Schema(description = "sortNum")
    private Integer sortNum = 0;


}
