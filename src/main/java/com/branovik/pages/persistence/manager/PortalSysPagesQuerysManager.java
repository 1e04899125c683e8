package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesQuerys;
import com.branovik.pages.vo.ListPageQuerySaveVO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 查询字段表 服务类
 * </p>
 *
 */
public interface PortalSysPagesQuerysManager extends BaseManager<PortalSysPagesQuerys> {

    /**
     * 保存页面条件信息
     *
     * @param page 页面信息
     * @param querys 字段信息
     * @param params 配置字段信息
     */
    void savePageQuerys(PortalSysPages page, List<ListPageQuerySaveVO> querys, List<ListPageQuerySaveVO> params);

    /**
     * 根据页面id获取数据，并按sort_num顺序查询
     *
     * @param pageId 页面id
     * @return 查询字段信息列表
     */
    List<ListPageQuerySaveVO> getByPageId(String pageId);

    /**
     * 根据页面ids 删除对应字段
     *
     * @param ids 页面id集合
     */
    void removeByPageIds(Collection<?> ids);
}
