package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPagesFields;

/**
 *
 * <p>
 * 字段配置表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesFieldsMapper extends BaseMapper<PortalSysPagesFields> {

}
