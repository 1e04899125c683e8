package com.branovik.i18n.persistence.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.branovik.i18n.model.I18nMessage;

/**
 * 国际化模块的替身（stubs/）：国际化资源 Mapper 接口
 */
public interface I18nMessageMapper extends BaseMapper<I18nMessage> {
}
