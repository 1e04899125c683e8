package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPages;

/**
 *
 * <p>
 * 页面信息表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesMapper extends BaseMapper<PortalSysPages> {

}
