/*
 * Keeps a portal page's stored sort rules in step with a submitted list. savePageSorts deletes the
 * rules that were not submitted again and upserts the rest with the page's id and code.
 * getByPageId reads a page's rules back as view objects, and removeByPageIds deletes the rules of
 * several pages at once. All reads and writes go through the inherited MyBatis-Plus base manager,
 * using lambda query wrappers on the page id column.
 */
package com.branovik.pages.persistence.manager.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesSorts;
import com.branovik.pages.persistence.dao.PortalSysPagesSortsMapper;
import com.branovik.pages.persistence.manager.PortalSysPagesSortsManager;
import com.branovik.pages.vo.ListPageSortSaveVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <pre>
 * 描述：门户页面排序表 处理实现类
 * </pre>
 */
@Service
public class PortalSysPagesSortsManagerImpl extends BaseManagerImpl<PortalSysPagesSortsMapper, PortalSysPagesSorts> implements PortalSysPagesSortsManager{
	
	
	/**
	 * Runs in one transaction that rolls back on any exception, checked ones included, so a failed
	 * batch save also undoes the deletes made before it.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void savePageSorts(PortalSysPages page,List<ListPageSortSaveVO> sorts) {
		// An empty submission for a page with an id means clear all of its rules: the delete by
		// page id runs and nothing is saved.
		if(StrUtil.isNotBlank(page.getId()) && CollUtil.isEmpty(sorts)) {
			
			LambdaQueryWrapper<PortalSysPagesSorts> wrapper =  Wrappers.lambdaQuery(PortalSysPagesSorts.class).eq(PortalSysPagesSorts::getPageId, page.getId());
			super.remove(wrapper);
			return;
		}
		Set<String> newIds = sorts.stream().map(ListPageSortSaveVO::getId).collect(Collectors.toSet());
		// Loads the page's current rules so they can be compared with the submitted ids.
		List<ListPageSortSaveVO> oldSortList = this.getByPageId(page.getId());

		// 删除本次提交中已不存在的排序规则
		Set<String> oldIds = oldSortList.stream().filter(m -> !CollUtil.contains(newIds, m.getId())).map(m -> m.getId())
				.collect(Collectors.toSet());
		// For example, stored ids a, b and c with submitted ids b plus one row with no id delete a
		// and c. The empty check skips a delete call when there are no ids.
		if (CollUtil.isNotEmpty(oldIds)) {
			super.removeByIds(oldIds);
		}
        List<PortalSysPagesSorts> portalSysPagesSorts = BeanUtil.copyToList(sorts, PortalSysPagesSorts.class);
        for(PortalSysPagesSorts portalSysPagesSort:portalSysPagesSorts) {
            // Page id and code are overwritten on every row, so any values the caller sent for
            // them are ignored.
            portalSysPagesSort.setPageId(page.getId());
            portalSysPagesSort.setPageCode(page.getCode());
        }
        // Rows that carry an id are updated and rows without one are inserted; in the example, b
        // is updated and the new row is added.
        super.saveOrUpdateBatch(portalSysPagesSorts);
	}

    @Override
    public List<ListPageSortSaveVO> getByPageId(String pageId) {
        LambdaQueryWrapper<PortalSysPagesSorts> wrapper = Wrappers.lambdaQuery(PortalSysPagesSorts.class)
                .eq(PortalSysPagesSorts::getPageId,pageId);
        List<PortalSysPagesSorts> sortsList = super.list(wrapper);
        if(CollUtil.isEmpty(sortsList)) {
            // Returns an immutable empty list when the page has no rules, and otherwise a new
            // mutable list of objects copied property by property.
            return List.of();
        }
        List<ListPageSortSaveVO> sortsVOList = new ArrayList<>();
        for (PortalSysPagesSorts sort : sortsList) {
            ListPageSortSaveVO sortsVO = BeanUtil.copyProperties(sort,ListPageSortSaveVO.class);
            sortsVOList.add(sortsVO);
        }
        return sortsVOList;
    }

    /**
     * 删除排序规则
     * @param ids
     */
    @Override
    public void removeByPageIds(Collection<?> ids) {
        // Returns at once on null or empty input, so no IN condition with no values is built and
        // nothing is deleted.
        if (CollUtil.isEmpty(ids)) {
            return;
        }
        LambdaQueryWrapper<PortalSysPagesSorts> wrapper = Wrappers.lambdaQuery(PortalSysPagesSorts.class)
                .in(PortalSysPagesSorts::getPageId,ids);
        super.remove(wrapper);
    }

}
