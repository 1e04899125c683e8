/*
 * Keeps a page's field rows in step with an incoming list and reads them back with their language
 * texts attached. savePageFields reads the stored rows through getByPageId, deletes those whose
 * ids are missing from the new list, converts boolean flags to "1"/"0" strings, writes everything
 * in one batch, then stores language values under each field's i18n key. getByPageId reverses the
 * conversion, parses the JSON configs and fetches all keys' texts in a single call.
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
import com.branovik.pages.model.PortalSysPagesFields;
import com.branovik.pages.persistence.dao.PortalSysPagesFieldsMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesFieldsManager;
import com.branovik.pages.vo.FieldsVO;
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
 * 字段配置表 服务实现类
 * </p>
 *
 */
@Service
@AllArgsConstructor
public class PortalSysPagesFieldsManagerImpl extends BaseManagerImpl<PortalSysPagesFieldsMapper, PortalSysPagesFields> implements PortalSysPagesFieldsManager {

    private final I18nMessageManager i18nMessageManager;

    /**
     * 保存页面字段信息
     *
     * @param page 页面信息
     * @param fields 字段信息
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void savePageFields(PortalSysPages page, List<FieldsVO> fields) {
        // 如果页面ID不为空且字段为空，删除原有字段后返回
        if (StrUtil.isNotBlank(page.getId()) && CollUtil.isEmpty(fields)) {
            // 删除原有字段
            LambdaQueryWrapper<PortalSysPagesFields> wrapper = Wrappers.lambdaQuery(PortalSysPagesFields.class)
                    .eq(PortalSysPagesFields::getPageId, page.getId());
            // An empty or null field list for an existing page removes all of that page's fields
            // and writes nothing else.
            super.remove(wrapper);
            return;
        }
        // 查询出原有的字段
        Set<String> newIds = fields.stream().map(FieldsVO::getId).collect(Collectors.toSet());
        // Stored rows are read before any write so the diff reflects the current state; new fields
        // without an id add null to newIds and delete nothing.
        List<FieldsVO> oldFieldList = getByPageId(page.getId());
        // 计算出需要删除的旧字段
        Set<String> oldIds = oldFieldList.stream().filter(m -> !CollUtil.contains(newIds, m.getId())).map(FieldsVO::getId).collect(Collectors.toSet());
        if (CollUtil.isNotEmpty(oldIds)) {
            // 删除多余的字段
            super.removeByIds(oldIds);
        }
        // 构建待插入的新字段
        Map<String, List<I18nValueVO>> i18nValueMap = new HashMap<>();
        List<PortalSysPagesFields> portalSysPagesFieldsList = fields.stream().map(field -> {
            PortalSysPagesFields portalSysPagesFields = BeanUtil.copyProperties(field, PortalSysPagesFields.class);
            portalSysPagesFields.setPageId(page.getId());
            portalSysPagesFields.setPageCode(page.getCode());
            // Each flag is stored as "1" for true and "0" for false; getByPageId turns these back
            // into booleans.
            portalSysPagesFields.setIsShow(field.getIsShow() ? "1" : "0");
            portalSysPagesFields.setCanSort(field.getCanSort() ? "1" : "0");
            portalSysPagesFields.setIsTag(field.getIsTag() ? "1" : "0");
            portalSysPagesFields.setConfigs(JsonUtil.toJsonString(field.getConfigs()));
            // A blank i18n key falls back to page code, "field" and field name joined by
            // underscores, e.g. code orderList with name amount gives orderList_field_amount.
            portalSysPagesFields.setI18nKey(StrUtil.blankToDefault(field.getI18nKey(), StrUtil.join("_", page.getCode(), "field", field.getName())));
            if (CollUtil.isNotEmpty(field.getI18nValue())) {
                // Keyed by the final i18n key, so fields sharing a key keep only the later field's
                // values.
                i18nValueMap.put(portalSysPagesFields.getI18nKey(), field.getI18nValue());
            }
            return portalSysPagesFields;
        }).collect(Collectors.toList());
        // 执行更新
        super.saveOrUpdateBatch(portalSysPagesFieldsList);
        // 保存多语信息
        for (Map.Entry<String, List<I18nValueVO>> entry : i18nValueMap.entrySet()) {
            List<Map<String, String>> i18nMap = entry.getValue().stream().map(I18nValueVO::toMap).collect(Collectors.toList());
            // Runs after the batch save in the same transaction, so a failure here also rolls back
            // the field writes.
            i18nMessageManager.saveI18nMessage(entry.getKey(), i18nMap, entry.getKey());
        }
    }

    /**
     * 根据页面ID查询字段，按sort_num顺序查询
     *
     * @param pageId 页面ID
     * @return 字段列表
     */
    @Override
    public List<FieldsVO> getByPageId(String pageId) {
        // 构建查询条件
        LambdaQueryWrapper<PortalSysPagesFields> wrapper = Wrappers.lambdaQuery(PortalSysPagesFields.class)
                .eq(PortalSysPagesFields::getPageId, pageId)
                .orderByAsc(PortalSysPagesFields::getSortNum);
        List<PortalSysPagesFields> fieldsList = super.list(wrapper);
        if (CollUtil.isEmpty(fieldsList)) {
            return List.of();
        }
        Set<String> i18nKeys = fieldsList.stream().map(PortalSysPagesFields::getI18nKey).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toSet());
        // One lookup for all non-blank keys, returning each key's map of language type to text.
        Map<String, Map<String, String>> allLangPackage = i18nMessageManager.getLangByKey(i18nKeys);
        List<FieldsVO> fieldsVOList = new ArrayList<>();
        for (PortalSysPagesFields field : fieldsList) {
            // 构建返回数据
            FieldsVO fieldsVO = BeanUtil.copyProperties(field, FieldsVO.class, "isShow", "canSort", "configs");
            // Only the exact string "1" reads back as true; "0", null or any other value gives
            // false.
            fieldsVO.setIsShow(StrUtil.equals(field.getIsShow(), "1"));
            fieldsVO.setCanSort(StrUtil.equals(field.getCanSort(), "1"));
            fieldsVO.setIsTag(StrUtil.equals(field.getIsTag(), "1"));
            // configs is stored as JSON text and parsed into a map only when non-blank.
            if (StrUtil.isNotBlank(field.getConfigs())) {
                fieldsVO.setConfigs(JsonUtil.toMap(field.getConfigs()));
            }
            // Every VO starts with an empty list, so a blank key or missing texts never yields
            // null.
            fieldsVO.setI18nValue(List.of());
            if (StrUtil.isNotBlank(field.getI18nKey()) && allLangPackage != null) {
                Map<String, String> langMap = allLangPackage.get(field.getI18nKey());
                if (langMap != null) {
                    List<I18nValueVO> i18nValues =  langMap.entrySet().stream()
                            .map(e -> new I18nValueVO().setType(e.getKey()).setValue(e.getValue()))
                            .collect(Collectors.toList());
                    fieldsVO.setI18nValue(i18nValues);
                }
            }
            fieldsVOList.add(fieldsVO);
        }
        return fieldsVOList;
    }

    /**
     * 根据页面ids 删除对应字段
     *
     * @param ids 页面id集合
     */
    @Override
    public void removeByPageIds(Collection<?> ids) {
        // Null or empty ids return at once without issuing a delete.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        LambdaQueryWrapper<PortalSysPagesFields> wrapper = Wrappers.lambdaQuery(PortalSysPagesFields.class)
                .in(PortalSysPagesFields::getPageId, ids);
        super.remove(wrapper);
    }
}
