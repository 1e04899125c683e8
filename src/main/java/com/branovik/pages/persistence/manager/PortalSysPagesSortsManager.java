package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesSorts;
import com.branovik.pages.vo.ListPageSortSaveVO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 排序表 服务类
 * </p>
 *
 */
public interface PortalSysPagesSortsManager extends BaseManager<PortalSysPagesSorts> {

    /**
     * 保存页面排序信息
     *
     * @param page 页面信息
     * @param sorts 排序字段信息
     */
    void savePageSorts(PortalSysPages page, List<ListPageSortSaveVO> sorts);

    /**
     * 根据页面ID 查询排序字段信息
     *
     * @param pageId 页面ID
     * @return 排序字段信息列表
     */
    List<ListPageSortSaveVO> getByPageId(String pageId);

    /**
     * 根据页面ids 删除对应字段
     *
     * @param ids 页面id集合
     */
    void removeByPageIds(Collection<?> ids);
}
