/*
 * Stores a list page's search conditions and parameters in one child table, marked "querys" or
 * "params" in queryType. Saving deletes rows whose ids are not among the submitted items, upserts
 * the rest in one batch, and then saves i18n messages for search conditions that carry
 * translations. Reads return rows in sortNum order, with the configs JSON turned back into a map.
 */
package com.branovik.pages.persistence.manager.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.base.util.JsonUtil;
import com.branovik.i18n.persistence.manager.I18nMessageManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesQuerys;
import com.branovik.pages.persistence.dao.PortalSysPagesQuerysMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesQuerysManager;
import com.branovik.pages.vo.I18nValueVO;
import com.branovik.pages.vo.ListPageQuerySaveVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class PortalSysPagesQuerysManagerImpl extends BaseManagerImpl<PortalSysPagesQuerysMapper, PortalSysPagesQuerys> implements PortalSysPagesQuerysManager {

    /**
     * Used only to store the translations attached to search conditions.
     */
    private final I18nMessageManager i18nMessageManager;

    /**
     * PortalSysPagesManagerImpl reads these two values to split a page's rows back into params and
     * querys.
     */
    public static final String QUERY_TYPE_PARAMS = "params";
    public static final String QUERY_TYPE_QUERYS = "querys";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void savePageQuerys(PortalSysPages page, List<ListPageQuerySaveVO> querys, List<ListPageQuerySaveVO> params) {
        // For an existing page with no search conditions, every row for the page is deleted,
        // params included. Any params passed in this call are not written.
        if (StrUtil.isNotBlank(page.getId()) && CollUtil.isEmpty(querys)) {
            // 编辑删除场景下则直接删除数据后直接返回
            LambdaQueryWrapper<PortalSysPagesQuerys> wrapper = Wrappers.lambdaQuery(PortalSysPagesQuerys.class)
                    .eq(PortalSysPagesQuerys::getPageId, page.getId());
            super.remove(wrapper);
            return;
        }
        // 匹配后续需要删除的数据
        Set<String> newIds = Stream.concat(querys.stream(), CollUtil.emptyIfNull(params).stream()).map(ListPageQuerySaveVO::getId).collect(Collectors.toSet());
        List<ListPageQuerySaveVO> oldQueryList = this.getByPageId(page.getId());
        // For example, stored ids {a,b,c} and submitted ids {a, null} delete b and c, update a,
        // and insert the new item.
        Set<String> oldIds = oldQueryList.stream()
                .filter(m -> !CollUtil.contains(newIds, m.getId()))
                .map(m -> m.getId())
                .collect(Collectors.toSet());
        if(CollUtil.isNotEmpty(oldIds)) {
            super.removeByIds(oldIds);
        }

        Map<String, List<I18nValueVO>> i18nValueMap = new HashMap<>();
        // 转换查询条件
        List<PortalSysPagesQuerys> portalSysPagesQuerysList = querys.stream().map(query -> {
            PortalSysPagesQuerys portalSysPagesQuerys = BeanUtil.copyProperties(query, PortalSysPagesQuerys.class);
            portalSysPagesQuerys.setPageId(page.getId());
            portalSysPagesQuerys.setPageCode(page.getCode());
            // A blank key gets a default. For example, code "orders" and property "status" give
            // "orders_query_status".
            portalSysPagesQuerys.setI18nKey(StrUtil.blankToDefault(query.getI18nKey(), StrUtil.join("_", page.getCode(), "query", query.getProperty())));
            portalSysPagesQuerys.setConfigs(JsonUtil.toJsonString(query.getConfigs()));
            // Translations are kept by final key and saved only after the rows are written.
            if (CollUtil.isNotEmpty(query.getI18nValue())) {
                // 存在国际化信息时需要记录后进行批量插入国际化
                i18nValueMap.put(portalSysPagesQuerys.getI18nKey(), query.getI18nValue());
            }
            portalSysPagesQuerys.setQueryType(QUERY_TYPE_QUERYS);
            return portalSysPagesQuerys;
        }).collect(Collectors.toList());
        // 处理参数
        if (CollUtil.isNotEmpty(params)) {
            // Params get no default i18n key and none of their translations are collected.
            List<PortalSysPagesQuerys> paramList = params.stream().map(query -> {
                PortalSysPagesQuerys portalSysPagesQuerys = BeanUtil.copyProperties(query, PortalSysPagesQuerys.class);
                portalSysPagesQuerys.setPageId(page.getId());
                portalSysPagesQuerys.setPageCode(page.getCode());
                portalSysPagesQuerys.setConfigs(JsonUtil.toJsonString(query.getConfigs()));
                portalSysPagesQuerys.setQueryType(QUERY_TYPE_PARAMS);   // 设置为参数
                return portalSysPagesQuerys;
            }).collect(Collectors.toList());
            portalSysPagesQuerysList.addAll(paramList);
        }

        // Search conditions and params go in one batch, where rows with an id are updated and rows
        // without one are inserted.
        super.saveOrUpdateBatch(portalSysPagesQuerysList);
        // 存在国际化信息保存
        for (Map.Entry<String, List<I18nValueVO>> entry : i18nValueMap.entrySet()) {
            // One save call per i18n key, with each translation turned into a map by
            // I18nValueVO.toMap.
            List<Map<String, String>> i18nMap = entry.getValue().stream().map(I18nValueVO::toMap).collect(Collectors.toList());
            i18nMessageManager.saveI18nMessage(entry.getKey(), i18nMap, entry.getKey());
        }
    }

    @Override
    public List<ListPageQuerySaveVO> getByPageId(String pageId) {
        // Rows come back in ascending sortNum order, which the page manager keeps when it splits
        // them.
        LambdaQueryWrapper<PortalSysPagesQuerys> wrapper = Wrappers.lambdaQuery(PortalSysPagesQuerys.class)
                .eq(PortalSysPagesQuerys::getPageId, pageId)
                .orderByAsc(PortalSysPagesQuerys::getSortNum);
        List<PortalSysPagesQuerys> querysList = super.list(wrapper);
        if(CollUtil.isEmpty(querysList)) {
            // Returns an empty immutable list, never null, so callers can stream it directly.
            return List.of();
        }

        List<ListPageQuerySaveVO> querysVOList = new ArrayList<>();
        for (PortalSysPagesQuerys querys : querysList) {
            // Configs are left out of the copy because the row holds JSON text while the VO holds
            // a map. Blank JSON leaves the VO value unset.
            ListPageQuerySaveVO queryVO = BeanUtil.copyProperties(querys, ListPageQuerySaveVO.class, "configs");
            if(StrUtil.isNotBlank(querys.getConfigs())) {
                queryVO.setConfigs(JsonUtil.toMap(querys.getConfigs()));
            }
            querysVOList.add(queryVO);
        }
        return querysVOList;
    }

    @Override
    public void removeByPageIds(Collection<?> ids) {
        // An empty id collection skips the delete and never builds an empty IN clause.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        LambdaQueryWrapper<PortalSysPagesQuerys> wrapper = Wrappers.lambdaQuery(PortalSysPagesQuerys.class)
                .in(PortalSysPagesQuerys::getPageId, ids);
        super.remove(wrapper);
    }
}
