/*
 * Exposes HTTP endpoints for page records under /PortalSysPages/v1, each passing the work to
 * PortalSysPagesManager. Every endpoint except the paged query wraps its outcome in CommonResult.
 * The query endpoint returns the PageList directly. The save endpoints fill in a default page type
 * and publish flag before delegating, and the detail endpoints accept an optional version number.
 * Deleting and enabling or disabling act on batches of ids.
 */
package com.branovik.pages.controller;

import cn.hutool.core.util.StrUtil;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.base.model.CommonResult;
import com.branovik.base.query.PageList;
import com.branovik.base.query.QueryField;
import com.branovik.base.query.QueryFilter;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.persistence.manager.PortalSysPagesManager;
import com.branovik.pages.vo.FormPageSaveVO;
import com.branovik.pages.vo.ListPageSaveVO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/PortalSysPages/v1")
@Tag(name = "页面管理表")
@ApiGroup(group = "group_portal")
public class PortalSysPagesController {

    @Autowired
    private PortalSysPagesManager portalSysPagesManager;

    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @Operation(summary = "分页查询结果")
    public PageList<PortalSysPages> query(@Parameter(name = "queryFilter", description = "分页查询信息") @RequestBody QueryFilter<PortalSysPages> queryFilter) {
        // Adds the condition isMainVersion = Y to the client's filter, so the paged list is
        // limited to main-version rows.
        queryFilter.addQueryField(new QueryField("isMainVersion", "Y"));
        return portalSysPagesManager.query(queryFilter);
    }

    @PostMapping("/saveListPage")
    @Operation(summary = "保存页面列表")
    public CommonResult<String> saveListPage(@Schema(description = "是否发布", name = "publish", defaultValue = "false", example = "true")
                                             @RequestParam("publish") Optional<Boolean> publish,
                                             @RequestBody ListPageSaveVO saveVo) {
        // A null or blank pageType becomes "list": for example, "" or "   " both turn into "list",
        // while a non-blank value such as "custom" is kept as sent.
        saveVo.setPageType(StrUtil.blankToDefault(saveVo.getPageType(), "list"));
        // Spring treats an Optional request parameter as not required, so an absent publish
        // becomes false here. The id string returned by the manager is sent back as the result
        // value.
        String id = portalSysPagesManager.saveListPage(publish.orElse(false), saveVo);
        return CommonResult.ok().value(id);
    }

    @PostMapping("/getListPageDetail")
    @Operation(summary = "获取列表表单详情")
    public CommonResult<ListPageSaveVO> getListPageDetail(@Schema(description = "主键id") @RequestParam String pageCode,
                                                          @Schema(description = "版本号", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
                                                          @RequestParam(required = false) Integer version) {
        // An omitted version parameter reaches the manager as null.
        ListPageSaveVO listPageSaveVO = portalSysPagesManager.getListPageDetail(pageCode, version);
        return CommonResult.ok().value(listPageSaveVO);
    }

    @PostMapping("/saveFormPage")
    @Operation(summary = "保存表单页面")
    public CommonResult<String> saveFormPage(@Schema(description = "是否发布", name = "publish", defaultValue = "false", example = "true")
                                             @RequestParam("publish") Optional<Boolean> publish,
                                             @RequestBody FormPageSaveVO saveVo) {
        // Uses the same defaulting as saveListPage, except that a blank pageType becomes "form".
        saveVo.setPageType(StrUtil.blankToDefault(saveVo.getPageType(), "form"));
        String id = portalSysPagesManager.saveFormPage(publish.orElse(false), saveVo);
        return CommonResult.ok().value(id);
    }

    @PostMapping("/getFormPageDetail")
    @Operation(summary = "获取表单页面详情")
    public CommonResult<FormPageSaveVO> getFormPageDetail(@Schema(description = "页面编码") @RequestParam String pageCode,
                                                          @Schema(description = "版本号", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
                                                          @RequestParam(required = false) Integer version) {
        FormPageSaveVO formPageSaveVO = portalSysPagesManager.getFormPageDetail(pageCode, version);
        return CommonResult.ok().value(formPageSaveVO);
    }

    @DeleteMapping("/deleteByIds")
    @Operation(summary = "根据id集合批量删除")
    public CommonResult<String> deleteByIds(@Parameter(name = "ids", description = "id集合") @RequestParam String... ids) {
        // A varargs String... parameter binds either repeated ids parameters or one
        // comma-separated value. Arrays.asList then wraps that array as a fixed-size list for the
        // manager.
        boolean result = portalSysPagesManager.removeByIds(Arrays.asList(ids));
        // A false return from removeByIds is reported as an error result carrying the failure
        // message rather than as an exception.
        if (!result) {
            return CommonResult.error().value("删除失败");
        }
        return CommonResult.ok().value("删除成功");
    }

    @PostMapping("/switchEnabled")
    @Operation(summary = "批量启用/禁用")
    public CommonResult<String> switchEnabled(@Schema(description = "id集合") @RequestBody List<String> ids,
                                              @Schema(description = "1-启用/0-禁用") @RequestParam Integer enabled) {
        // The ids come from the JSON request body, while enabled comes from a required request
        // parameter.
        portalSysPagesManager.switchEnabled(ids, enabled);
        // Only enabled equal to 1 reports the enable message; any other value, such as 0 or 2,
        // reports the disable message.
        return CommonResult.ok().value(enabled == 1 ? "启用成功" : "禁用成功");
    }

}
