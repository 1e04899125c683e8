package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPagesQuerys;

/**
 *
 * <p>
 * 查询字段表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesQuerysMapper extends BaseMapper<PortalSysPagesQuerys> {

}
