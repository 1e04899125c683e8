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
     * @param publish 是否开放列表API接口
     * @param saveVo 列表页面信息
     * @return 页面ID
     */
    String saveListPage(boolean publish, ListPageSaveVO saveVo);

    /**
     * 获取列表页面信息详情
     *
     * @param pageCode 页面ID
     * @param version 页面配置类型
     * @return 页面详细信息
     */
    ListPageSaveVO getListPageDetail(String pageCode, Integer version);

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
     * @param publish 是否开放表单API接口
     * @param saveVo 表单页面信息
     * @return 页面ID
     */
    String saveFormPage(boolean publish, FormPageSaveVO saveVo);

    /**
     * 获取表单页面信息详情
     *
     * @param pageCode 页面ID
     * @param version 页面配置类型
     * @return 页面详细信息
     */
    FormPageSaveVO getFormPageDetail(String pageCode, Integer version);
}
