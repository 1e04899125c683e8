package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPagesConfigs;

import java.util.Collection;

/**
 * <p>
 * 页面配置表 服务类
 * </p>
 *
 */
public interface PortalSysPagesConfigsManager extends BaseManager<PortalSysPagesConfigs> {

    /**
     * 根据页面ids 删除对应配置
     *
     * @param ids 页面id集合
     */
    void removeByPageIds(Collection<?> ids);
}
