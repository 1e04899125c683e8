package com.branovik.pages.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.pages.model.PortalSysPages;
import com.branovik.pages.model.PortalSysPagesFields;
import com.branovik.pages.vo.FieldsVO;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 字段配置表 服务类
 * </p>
 *
 */
public interface PortalSysPagesFieldsManager extends BaseManager<PortalSysPagesFields> {

    /**
     * 保存页面字段信息
     *
     * @param page 页面信息
     * @param fields 字段信息
     */
    void savePageFields(PortalSysPages page, List<FieldsVO> fields);

    /**
     * 根据页面ID查询字段，按sort_num顺序查询
     *
     * @param pageId 页面ID
     * @return 字段列表
     */
    List<FieldsVO> getByPageId(String pageId);

    /**
     * 根据页面ids 删除对应字段
     *
     * @param ids 页面id集合
     */
    void removeByPageIds(Collection<?> ids);
}
