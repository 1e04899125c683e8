package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.vo.FormPageSaveVO;
import com.branovik.pages.vo.ListPageSaveVO;

import java.util.List;

/**
 * <p>
 * 页面信息表 服务类
 * </p>
 *
 */
public interface PortalSysPagesManager extends BaseManager<PortalSysPages> {

    /**
     * 保存列表页面
     *
     * @param isPublic 是否开放列表API接口
     * @param saveVO 列表页面信息
     * @return 页面ID
     */
    String saveListPage(boolean isPublic, ListPageSaveVO saveVO);

    /**
     * 获取列表页面信息详情
     *
     * @param pageId 页面ID
     * @param type 页面配置类型
     * @return 页面详细信息
     */
    ListPageSaveVO getListPageDetail(String pageId, Integer type);

    /**
     * 切换页面启用状态
     *
     * @param ids 页面ID
     * @param enabled 是否启用
     */
    void switchEnabled(List<String> ids, Integer enabled);

    /**
     * 保存表单页面
     *
     * @param isPublic 是否开放表单API接口
     * @param formPage 表单页面信息
     * @return 页面ID
     */
    String saveFormPage(boolean isPublic, FormPageSaveVO formPage);

    /**
     * 获取表单页面信息详情
     *
     * @param pageId 页面ID
     * @param type 页面配置类型
     * @return 页面详细信息
     */
    FormPageSaveVO getFormPageDetail(String pageId, Integer type);
}
