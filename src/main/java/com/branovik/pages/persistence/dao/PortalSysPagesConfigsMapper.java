package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPagesConfigs;

/**
 *
 * <p>
 * 页面配置表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesConfigsMapper extends BaseMapper<PortalSysPagesConfigs> {

}
