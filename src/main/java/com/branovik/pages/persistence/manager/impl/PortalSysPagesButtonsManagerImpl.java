/*
 * Keeps a page's button rows in step with an incoming list and reads them back with their language
 * texts attached. savePageButtons reads the stored rows through getByPageId, deletes those whose
 * ids are missing from the new list, writes the rest in one batch, then passes each button's
 * language values to I18nMessageManager under its i18n key. getByPageId rebuilds ButtonVO objects,
 * parsing the JSON configs and fetching every key's texts in a single call.
 */
package com.branovik.pages.persistence.manager.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.JsonUtil;
import com.branovik.i18n.persistence.manager.I18nMessageManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesButtons;
import com.branovik.pages.persistence.dao.PortalSysPagesButtonsMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesButtonsManager;
import com.branovik.pages.vo.ButtonVO;
import com.branovik.pages.vo.I18nValueVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 按钮表 服务实现类
 * </p>
 *
 */
@Service
@AllArgsConstructor
public class PortalSysPagesButtonsManagerImpl extends BaseManagerImpl<PortalSysPagesButtonsMapper, PortalSysPagesButtons> implements PortalSysPagesButtonsManager {

    private final I18nMessageManager i18nMessageManager;

    /**
     * 保存页面按钮信息
     *
     * @param page   页面信息
     * @param buttons 按钮信息
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void savePageButtons(PortalSysPages page, List<ButtonVO> buttons) {
        // 如果页面ID不为空且按钮为空，删除原有按钮后返回
        if (StrUtil.isNotBlank(page.getId()) && CollUtil.isEmpty(buttons)) {
            // 删除原有按钮
            LambdaQueryWrapper<PortalSysPagesButtons> wrapper = Wrappers.lambdaQuery(PortalSysPagesButtons.class)
                    .eq(PortalSysPagesButtons::getPageId, page.getId());
            // An empty or null button list for an existing page removes all of that page's buttons
            // and writes nothing else.
            super.remove(wrapper);
            return;
        }
        // 查询出原有的字段
        Set<String> newIds = buttons.stream().map(ButtonVO::getId).collect(Collectors.toSet());
        // Stored rows are read before any write, so the diff is taken against the current state;
        // stored ids missing from newIds are the buttons the caller dropped.
        List<ButtonVO> oldButtonList = getByPageId(page.getId());
        // 计算出需要删除的旧字段
        Set<String> oldIds = oldButtonList.stream().filter(m -> !CollUtil.contains(newIds, m.getId())).map(ButtonVO::getId).collect(Collectors.toSet());
        // New buttons without an id put null into newIds, which matches no stored row, so they
        // never trigger a deletion.
        if (CollUtil.isNotEmpty(oldIds)) {
            // 删除多余的字段
            super.removeByIds(oldIds);
        }
        // 构建待插入的新字段
        Map<String, List<I18nValueVO>> i18nValueMap = new HashMap<>();
        List<PortalSysPagesButtons> buttonList = buttons.stream().map(m -> {
            PortalSysPagesButtons portalSysPagesButtons = BeanUtil.copyProperties(m, PortalSysPagesButtons.class);
            portalSysPagesButtons.setPageId(page.getId());
            portalSysPagesButtons.setPageCode(page.getCode());
            // A blank i18n key falls back to page code, "button" and auth key joined by
            // underscores, e.g. code orderList with auth key add gives orderList_button_add.
            portalSysPagesButtons.setI18nKey(StrUtil.blankToDefault(m.getI18nKey(), StrUtil.join("_", page.getCode(), "button", m.getAuthKey())));
            // Unset values default to "N" for validation and "1" for enabled.
            portalSysPagesButtons.setIsValidate(StrUtil.blankToDefault(m.getIsValidate(), "N"));
            portalSysPagesButtons.setEnabled(StrUtil.blankToDefault(m.getEnabled(), "1"));
            portalSysPagesButtons.setConfigs(JsonUtil.toJsonString(m.getConfigs()));
            if (CollUtil.isNotEmpty(m.getI18nValue())) {
                // The map is keyed by the final i18n key, so when two buttons share a key only the
                // later one's values are kept.
                i18nValueMap.put(portalSysPagesButtons.getI18nKey(), m.getI18nValue());
            }
            return portalSysPagesButtons;
        }).collect(Collectors.toList());
        //执行更新
        super.saveOrUpdateBatch(buttonList);
        // 保存多语信息
        for (Map.Entry<String, List<I18nValueVO>> entry : i18nValueMap.entrySet()) {
            List<Map<String, String>> i18nMap = entry.getValue().stream().map(I18nValueVO::toMap).collect(Collectors.toList());
            // Runs after the batch save in the same transaction, so an exception here also rolls
            // back the button writes.
            i18nMessageManager.saveI18nMessage(entry.getKey(), i18nMap, entry.getKey());
        }
    }

    /**
     * 根据页面ID查询按钮，按sort_num顺序查询
     *
     * @param pageId 页面ID
     * @return 按钮列表
     */
    @Override
    public List<ButtonVO> getByPageId(String pageId) {
        // 构建查询条件
        LambdaQueryWrapper<PortalSysPagesButtons> wrapper = Wrappers.lambdaQuery(PortalSysPagesButtons.class)
                .eq(PortalSysPagesButtons::getPageId, pageId)
                .orderByAsc(PortalSysPagesButtons::getSortNum);
        List<PortalSysPagesButtons> buttonsList = super.list(wrapper);
        if (CollUtil.isEmpty(buttonsList)) {
            // A page with no buttons returns an immutable empty list and skips the language
            // lookup.
            return List.of();
        }
        Set<String> i18nKeys = buttonsList.stream().map(PortalSysPagesButtons::getI18nKey).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        // One lookup for all non-blank keys; the result maps each i18n key to a map of language
        // type to text.
        Map<String, Map<String, String>> allLangPackage = i18nMessageManager.getLangByKey(i18nKeys);
        // 构建返回数据
        List<ButtonVO> buttonsVOList = new ArrayList<>();
        for (PortalSysPagesButtons button : buttonsList) {
            // configs is excluded from the copy because the row holds a JSON string and the VO a
            // map; it is parsed only when non-blank.
            ButtonVO buttonsVO = BeanUtil.copyProperties(button, ButtonVO.class, "configs");
            if (StrUtil.isNotBlank(button.getConfigs())) {
                buttonsVO.setConfigs(JsonUtil.toMap(button.getConfigs()));
            }
            // Every VO starts with an empty list, so a blank key or missing texts never yields
            // null.
            buttonsVO.setI18nValue(List.of());
            if (StrUtil.isNotBlank(button.getI18nKey()) && allLangPackage != null) {
                Map<String, String> langMap = allLangPackage.get(button.getI18nKey());
                if (langMap != null) {
                    List<I18nValueVO> i18nValues =  langMap.entrySet().stream()
                            .map(e -> new I18nValueVO().setType(e.getKey()).setValue(e.getValue()))
                            .collect(Collectors.toList());
                    buttonsVO.setI18nValue(i18nValues);
                }
            }
            buttonsVOList.add(buttonsVO);
        }
        return buttonsVOList;
    }

    /**
     * 根据页面ids 删除对应按钮
     *
     * @param ids 页面id集合
     */
    @Override
    public void removeByPageIds(Collection<?> ids) {
        // Null or empty ids return at once without issuing a delete.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        LambdaQueryWrapper<PortalSysPagesButtons> wrapper = Wrappers.lambdaQuery(PortalSysPagesButtons.class)
                .in(PortalSysPagesButtons::getPageId, ids);
        super.remove(wrapper);
    }
}
