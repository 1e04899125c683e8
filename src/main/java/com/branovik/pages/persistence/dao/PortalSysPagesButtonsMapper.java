package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPagesButtons;

/**
 *
 * <p>
 * 按钮表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesButtonsMapper extends BaseMapper<PortalSysPagesButtons> {

}
