package com.branovik.pages.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.pages.model.PortalSysPagesSorts;

/**
 *
 * <p>
 * 排序表 Mapper 接口
 * </p>
 *
 */
public interface PortalSysPagesSortsMapper extends BaseMapper<PortalSysPagesSorts> {

}
