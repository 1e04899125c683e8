/*
 * Saves, reads, deletes and enables configurable pages, which are stored as versioned rows where
 * one row per code is flagged "Y" as the main version. List pages write their fields, queries,
 * sorts and buttons through four child managers. Form pages write buttons and one config row, both
 * built from Base64-encoded JSON options. Saving an existing page with publish turns the edited
 * row into an "N" history row and inserts a copy with the next version as main, and the children
 * go under the copy. Saving without publish updates the row and its children in place. Reads take
 * an explicit version or else the main row, and deletes remove child rows before page rows.
 */
package com.branovik.pages.persistence.manager.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.codec.Base64;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.JsonUtil;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesConfigs;
import com.branovik.pages.persistence.dao.PortalSysPagesMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesButtonsManager;
import com.branovik.pages.persistence.manager.PortalSysPagesConfigsManager;
import com.branovik.pages.persistence.manager.PortalSysPagesFieldsManager;
import com.branovik.pages.persistence.manager.PortalSysPagesManager;
import com.branovik.pages.persistence.manager.PortalSysPagesQuerysManager;
import com.branovik.pages.persistence.manager.PortalSysPagesSortsManager;
import com.branovik.pages.vo.ButtonVO;
import com.branovik.pages.vo.FormPageSaveVO;
import com.branovik.pages.vo.I18nValueVO;
import com.branovik.pages.vo.ListPageQuerySaveVO;
import com.branovik.pages.vo.ListPageSaveVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 页面管理通用业务类
 *
 */
@Service
@RequiredArgsConstructor
public class PortalSysPagesManagerImpl extends BaseManagerImpl<PortalSysPagesMapper, PortalSysPages> implements PortalSysPagesManager {

    /**
     * Child-table managers set by the Lombok-generated constructor. Saves, reads and deletes below
     * reach them by page id.
     */
    private final PortalSysPagesFieldsManager portalSysPagesFieldsManager;
    private final PortalSysPagesQuerysManager portalSysPagesQuerysManager;
    private final PortalSysPagesSortsManager portalSysPagesSortsManager;
    private final PortalSysPagesButtonsManager portalSysPagesButtonsManager;
    private final PortalSysPagesConfigsManager portalSysPagesConfigsManager;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveListPage(boolean publish, ListPageSaveVO saveVo) {
        // 页面编码不允许重复
        LambdaQueryWrapper<PortalSysPages> wrapper = Wrappers.lambdaQuery(PortalSysPages.class)
                .eq(PortalSysPages::getCode, saveVo.getCode())
                .eq(PortalSysPages::getIsMainVersion, "Y")
                .ne(StrUtil.isNotBlank(saveVo.getId()), PortalSysPages::getId, saveVo.getId());
        // Codes must be unique among main versions; the page's own older versions share its code.
        // On edit the row being saved is excluded, so keeping its own code passes.
        Assert.isFalse(super.exists(wrapper), "页面编码已存在");

        // 页面主表数据
        PortalSysPages page = BeanUtil.copyProperties(saveVo, PortalSysPages.class);
        // Falls back to 1 when no number can be read from the submitted value. For example, null
        // gives 1 and "0" gives 0.
        page.setEnabled(NumberUtil.parseInt(saveVo.getEnabled(), 1));
        // Null counts as selectable and is stored as "1". Only an explicit false stores "0".
        page.setIsSelection(saveVo.getIsSelection() == null || saveVo.getIsSelection() ? "1" : "0");
        // A blank id means a brand-new page, which starts at version 1 as the main version.
        if (StrUtil.isBlank(page.getId())) {
            // 页面主表
            page.setVersion(1);
            page.setIsMainVersion("Y");
            super.saveOrUpdate(page);
            // 保存或更新各子表
            saveVo.cleanCopyFields();
            // The insert above has given the page its id, so the children are stored under that
            // id. Their own ids are left as submitted.
            saveOrUpdateSubTable(false, page, saveVo);
        } else {
            if (publish) {
                // 是跟新操作则需要另起一版
                page.setIsMainVersion("N");
                super.saveOrUpdate(page);
                // 明细信息补齐
                PortalSysPages newPage = BeanUtil.copyProperties(page, PortalSysPages.class);
                // Clearing the id makes the save below insert a second row instead of overwriting
                // the one just demoted.
                newPage.setId(null);
                // 通过框架插入创建人信息等信息
                newPage.setCreateBy(null);
                newPage.setCreateOrgId(null);
                newPage.setCreateTime(null);
                newPage.setUpdateBy(null);
                newPage.setUpdaterName(null);
                newPage.setUpdateTime(null);
                // A null version counts as 0, so null becomes 1 and 3 becomes 4.
                newPage.setVersion(NumberUtil.nullToZero(page.getVersion()) + 1);
                newPage.setIsMainVersion("Y");
                super.save(newPage);
                // 更新页面关联的各字段信息tab
                saveVo.cleanCopyFields();
                // Passing true clears every child id, so the children are inserted under the new
                // row and the old version's children stay untouched.
                saveOrUpdateSubTable(true, newPage, saveVo);
                // Returns the id of the new main row, not the id the caller sent.
                return newPage.getId();
            } else {
                // 保存页面主表
                super.saveOrUpdate(page);
                // 更新页面关联信息
                saveOrUpdateSubTable(false, page, saveVo);
            }
        }
        // Without a new version, the id is the submitted one or the one assigned by the insert.
        return page.getId();
    }

    /**
     * 保存各子表数据
     *
     * @param newMain
     * @param page
     * @param saveVo
     */
    private void saveOrUpdateSubTable(boolean newMain, PortalSysPages page, ListPageSaveVO saveVo) {
        // For a new version the child ids are cleared so the children are inserted under the new
        // page. Otherwise the previous version's child rows would be updated in place. Each of the
        // four lists may be null, which counts as empty.
        if (newMain) {
            // 当前版本为新增，id置空
            CollUtil.emptyIfNull(saveVo.getFields()).forEach(field -> field.setId(null));
            // The same id reset is applied to queries, sorts and buttons. Params are not reset
            // here.
            CollUtil.emptyIfNull(saveVo.getQuerys()).forEach(query -> query.setId(null));
            CollUtil.emptyIfNull(saveVo.getSorts()).forEach(sort -> sort.setId(null));
            CollUtil.emptyIfNull(saveVo.getButtons()).forEach(button -> button.setId(null));
        }
        // 保存页面字段表
        portalSysPagesFieldsManager.savePageFields(page, saveVo.getFields());
        // 保存页面查询
        portalSysPagesQuerysManager.savePageQuerys(page, saveVo.getQuerys(), saveVo.getParams());
        // 保存排序
        portalSysPagesSortsManager.savePageSorts(page, saveVo.getSorts());
        // 保存按钮
        portalSysPagesButtonsManager.savePageButtons(page, saveVo.getButtons());
    }

    /**
     * 按版本获取页面信息，未指定版本时取主版本
     *
     * @param pageCode
     * @param version
     * @return
     */
    private PortalSysPages getByVersion(String pageCode, Integer version) {
        // With a version, the code and that exact number select the row whether or not it is main.
        // Without one, the row flagged "Y" is used. For example, ("orders", 2) finds version 2,
        // and ("orders", null) finds the main row.
        return super.getOne(Wrappers.lambdaQuery(PortalSysPages.class)
                .eq(PortalSysPages::getCode, pageCode)
                .eq(version != null, PortalSysPages::getVersion, version) // 如果没有指定版本的话就取主版本
                .eq(version == null, PortalSysPages::getIsMainVersion, "Y"));
    }

    @Override
    public ListPageSaveVO getListPageDetail(String pageCode, Integer version) {
        // Both lookups use the same row id, so a historical version returns that version's own
        // children.
        PortalSysPages page = this.getByVersion(pageCode, version);
        if (page == null) {
            // Callers get null rather than an empty object when no row matches.
            return null;
        }

        // 主表
        ListPageSaveVO listPageSaveVO = BeanUtil.copyProperties(page, ListPageSaveVO.class);
        // Reverses the save mapping: only "1" reads back as true, so null or "0" become false.
        listPageSaveVO.setIsSelection(StrUtil.equals(page.getIsSelection(), "1"));
        // 字段
        listPageSaveVO.setFields(portalSysPagesFieldsManager.getByPageId(page.getId()));
        // 查询(搜索条件和产品参数)
        List<ListPageQuerySaveVO> queryList = portalSysPagesQuerysManager.getByPageId(page.getId());
        // Queries and params share one child table and are split by queryType. A row with any
        // other type appears in neither list.
        listPageSaveVO.setQuerys(queryList.stream().filter(m -> StrUtil.equals(m.getQueryType(), PortalSysPagesQuerysManagerImpl.QUERY_TYPE_QUERYS)).collect(Collectors.toList()));
        listPageSaveVO.setParams(queryList.stream().filter(m -> StrUtil.equals(m.getQueryType(), PortalSysPagesQuerysManagerImpl.QUERY_TYPE_PARAMS)).collect(Collectors.toList()));
        // 排序
        listPageSaveVO.setSorts(portalSysPagesSortsManager.getByPageId(page.getId()));
        // 按钮
        listPageSaveVO.setButtons(portalSysPagesButtonsManager.getByPageId(page.getId()));
        return listPageSaveVO;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean removeByIds(Collection<?> ids) {
        // An empty or null collection removes nothing and reports success.
        if (CollUtil.isEmpty(ids)) {
            return true;
        }
        // 删除字段
        portalSysPagesFieldsManager.removeByPageIds(ids);
        // 删除查询
        portalSysPagesQuerysManager.removeByPageIds(ids);
        // 删除排序
        portalSysPagesSortsManager.removeByPageIds(ids);
        // 删除按钮
        portalSysPagesButtonsManager.removeByPageIds(ids);
        // 删除对应的配置信息
        portalSysPagesConfigsManager.removeByPageIds(ids);
        // 删除主表
        return super.removeByIds(ids);
    }

    /**
     * Follows the same uniqueness check and versioning steps as saveListPage, but the child data
     * is buttons plus one config row built from the form options.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveFormPage(boolean publish, FormPageSaveVO saveVo) {
        // 页面编码不允许重复
        LambdaQueryWrapper<PortalSysPages> wrapper = Wrappers.lambdaQuery(PortalSysPages.class)
                .eq(PortalSysPages::getCode, saveVo.getCode())
                .eq(PortalSysPages::getIsMainVersion, "Y") //表单页面的编码可以重复设置,只是不能多个为主版本
                .ne(StrUtil.isNotBlank(saveVo.getId()), PortalSysPages::getId, saveVo.getId());
        // The edited row is left out, so keeping its own code passes. Older versions carry "N" and
        // never conflict.
        Assert.isFalse(super.exists(wrapper), "页面编码已存在");

        // 页面主表数据
        PortalSysPages page = BeanUtil.copyProperties(saveVo, PortalSysPages.class);
        // Same fallback as for list pages: a value that cannot be read as a number becomes 1.
        page.setEnabled(NumberUtil.parseInt(saveVo.getEnabled(), 1));
        if (StrUtil.isBlank(page.getId())) {
            // 页面主表
            page.setVersion(1);
            page.setIsMainVersion("Y");
            // The page id set by this save is what saveFormPageConfig stores its buttons and
            // config under.
            super.saveOrUpdate(page);
            // 保存或更新表单配置信息
            this.saveFormPageConfig(page, saveVo);
        } else {
            if (publish) {
                // 此时需要新起一版，主表处理
                page.setIsMainVersion("N");
                // The demoted row receives the edited values and stays as history. The new row
                // below becomes the main version.
                super.saveOrUpdate(page);
                // 明细信息补齐
                PortalSysPages newPage = BeanUtil.copyProperties(page, PortalSysPages.class);
                newPage.setId(null);
                // 通过框架插入创建人信息等信息
                newPage.setCreateBy(null);
                newPage.setCreateOrgId(null);
                newPage.setCreateTime(null);
                newPage.setUpdateBy(null);
                newPage.setUpdaterName(null);
                newPage.setUpdateTime(null);
                // The version number is derived the same way: null becomes 1, and n becomes n + 1.
                newPage.setVersion(NumberUtil.nullToZero(page.getVersion()) + 1);
                newPage.setIsMainVersion("Y");
                super.save(newPage);
                // 保存或更新表单配置信息
                this.saveFormPageConfig(newPage, saveVo);
                // The new version's buttons and config hang off this new id, while the old row
                // keeps its own.
                return newPage.getId();
            } else {
                // 无需新起一版的子表更新信息
                super.saveOrUpdate(page);
                // 保存或更新表单配置信息
                this.saveFormPageConfig(page, saveVo);
            }
        }
        return page.getId();
    }

    /**
     * 保存表单页面配置信息
     *
     * @param page
     * @param saveVo
     */
    private void saveFormPageConfig(PortalSysPages page, FormPageSaveVO saveVo) {
        // 转换按钮及国际化
        List<ButtonVO> buttons = new ArrayList<>();
        // Options arrive Base64-encoded. They are decoded to a JSON string and parsed, and the
        // footer buttons and language table are read from the result.
        JsonNode options = JsonUtil.toJsonNode(Base64.decodeStr(saveVo.getOptions()));
        ArrayNode footerButtons = JsonUtil.getArray(options, "footerButton");
        ObjectNode language = JsonUtil.getObject(options, "language");
        Map<String, List<I18nValueVO>> i18nValueMap = convertLanguage(language);
        // Each footer button becomes a ButtonVO. Its display name is looked up in the language
        // table built by convertLanguage.
        for (JsonNode footerButton : footerButtons) {
            ButtonVO button = JsonUtil.toBean(footerButton, ButtonVO.class);
            String langKey = JsonUtil.getString(footerButton, "langKey");
            // For example, a langKey of "{{$t.btn.save}}" gives the key "btn.save", and plain text
            // is used as the key unchanged.
            String i18nKey = getI18nKey(langKey);
            // 获取对应的国际化信息
            List<I18nValueVO> i18nValues = i18nValueMap.get(i18nKey);
            // The Chinese text is matched on the language key "zh-cn" in any letter case. A key
            // with no translations gives null.
            I18nValueVO zhCn = i18nValues == null ? null : i18nValues.stream().filter(m -> StrUtil.equalsIgnoreCase(m.getType(), "zh-cn")).findFirst().orElse(null);
            button.setI18nKey(i18nKey);
            // With no Chinese text, the name falls back to the key itself. For example, "btn.save"
            // with only an English value is named "btn.save".
            button.setButtonName(zhCn == null ? i18nKey : zhCn.getValue());
            buttons.add(button);
        }
        // 先进行清除，再重新插入
        portalSysPagesButtonsManager.removeByPageIds(Collections.singleton(page.getId()));
        portalSysPagesButtonsManager.savePageButtons(page, buttons);

        // 处理配置信息(配置和验证)
        ObjectNode configsJson = saveVo.toConfigsJson();
        // 先进行清除，再重新插入
        PortalSysPagesConfigs config = new PortalSysPagesConfigs();
        // Each page keeps one config row, holding the JSON built by toConfigsJson. Any previous
        // row for the id is deleted before the insert.
        config.setPageId(page.getId());
        config.setPageCode(page.getCode());
        config.setJson(configsJson.toString());
        portalSysPagesConfigsManager.removeByPageIds(Collections.singleton(page.getId()));
        portalSysPagesConfigsManager.save(config);
    }

    /**
     * 将国际化信息转为Map结构，适合保存到表单中
     *
     * @param language
     * @return
     */
    private Map<String, List<I18nValueVO>> convertLanguage(ObjectNode language) {
        // Regroups a by-language table into a by-key table. For example,
        // {"zh-cn":{"a":"x"},"en":{"a":"y"}} gives {"a":[zh-cn:x, en:y]}.
        Map<String, List<I18nValueVO>> i18nValueMap = new HashMap<>();
        // 遍历 language 对象的所有 key（如 zh、en_US）
        Iterator<String> langKeys = language.fieldNames();
        while (langKeys.hasNext()) {
            String langKey = langKeys.next();
            JsonNode langValue = JsonUtil.getObjectIgnoreKey(language, langKey);
            // Languages whose value is null or empty add nothing to the map.
            if (langValue == null || langValue.isNull() || langValue.isEmpty()) {
                continue;
            }
            // 遍历当前语言层的所有字段
            Iterator<String> fieldNames = langValue.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                String value = JsonUtil.getString(langValue, fieldName, "");
                // Blank translations are skipped, so a key with only blank values never enters the
                // map.
                if (StrUtil.isNotBlank(value)) {
                    I18nValueVO i18nVal = new I18nValueVO().setType(langKey).setValue(value);
                    i18nValueMap.computeIfAbsent(fieldName, k -> new ArrayList<>()).add(i18nVal);
                }
            }
        }
        return i18nValueMap;
    }

    /**
     * 摘除出其中i18n的key
     *
     * @param langKey
     * @return
     */
    private String getI18nKey(String langKey) {
        // find() picks the first placeholder anywhere in the text. "Save {{$t.a.b}}" gives "a.b".
        // The captured part cannot contain "}". A null langKey is rejected by Pattern.matcher.
        Pattern pattern = Pattern.compile("\\{\\{\\$t\\.([^}]+)}}");
        Matcher matcher = pattern.matcher(langKey);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return langKey;
    }

    @Override
    public FormPageSaveVO getFormPageDetail(String pageCode, Integer version) {
        // Uses the same version rule as list pages, so a historical version reads that version's
        // config.
        PortalSysPages page = this.getByVersion(pageCode, version);
        if (page == null) {
            return null;
        }
        // 取配置
        LambdaQueryWrapper<PortalSysPagesConfigs> configWrapper = Wrappers.lambdaQuery(PortalSysPagesConfigs.class)
                .eq(PortalSysPagesConfigs::getPageId, page.getId());
        // The config is read by page id. Each form save replaces the row for its page.
        PortalSysPagesConfigs config = portalSysPagesConfigsManager.getOne(configWrapper);
        // With no stored config, Base64 forms of "{}" and "[]" are returned, so callers always
        // receive decodable options and rules.
        if (config == null || StrUtil.isBlank(config.getJson())) {
            FormPageSaveVO formPageSaveVO = BeanUtil.copyProperties(page, FormPageSaveVO.class);
            formPageSaveVO.setOptions(Base64.encode("{}"));
            formPageSaveVO.setRule(Base64.encode("[]"));
            return formPageSaveVO;
        }
        FormPageSaveVO formPageSaveVO = BeanUtil.copyProperties(page, FormPageSaveVO.class);
        // The config's own getters supply the options and rule taken from its stored data.
        formPageSaveVO.setOptions(config.getOptions());
        formPageSaveVO.setRule(config.getRule());
        return formPageSaveVO;
    }

    @Override
    public void switchEnabled(List<String> ids, Integer enabled) {
        // An empty or null id list leaves every row unchanged.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        // Sets the same enabled value on every listed row in one statement. Ids with no row are
        // ignored.
        LambdaUpdateWrapper<PortalSysPages> wrapper = Wrappers.lambdaUpdate(PortalSysPages.class)
                .set(PortalSysPages::getEnabled, enabled)
                .in(PortalSysPages::getId, ids);
        super.update(wrapper);
    }
}
