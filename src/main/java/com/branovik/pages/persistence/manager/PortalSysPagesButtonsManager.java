package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesButtons;
import com.branovik.pages.vo.ButtonVO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 按钮表 服务类
 * </p>
 *
 */
public interface PortalSysPagesButtonsManager extends BaseManager<PortalSysPagesButtons> {

    /**
     * 保存页面按钮信息
     *
     * @param page 页面信息
     * @param buttons 按钮信息
     */
    void savePageButtons(PortalSysPages page, List<ButtonVO> buttons);

    /**
     * 根据页面ID查询按钮，按sort_num顺序查询
     *
     * @param pageId 页面id
     * @return 按钮列表
     */
    List<ButtonVO> getByPageId(String pageId);

    /**
     * 根据页面ids 删除对应按钮
     *
     * @param ids 页面id集合
     */
    void removeByPageIds(Collection<?> ids);
}
