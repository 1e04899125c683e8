package com.branovik.i18n.persistence.manager.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovik.base.manager.impl.BaseManagerImpl;
import com.branovik.i18n.model.I18nMessage;
import com.branovik.i18n.persistence.dao.I18nMessageMapper;
import com.branovik.i18n.persistence.manager.I18nMessageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 国际化模块的替身（stubs/）：国际化资源 服务实现类
 */
@Service
public class I18nMessageManagerImpl extends BaseManagerImpl<I18nMessageMapper, I18nMessage> implements I18nMessageManager {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveI18nMessage(String key, List<Map<String, String>> messages, String oldKey) {
        super.remove(Wrappers.lambdaQuery(I18nMessage.class).eq(I18nMessage::getKey, oldKey));
        super.saveBatch(messages.stream()
                .map(m -> new I18nMessage().setKey(key).setType(m.get("type")).setValue(m.get("value")))
                .collect(Collectors.toList()));
    }

    @Override
    public Map<String, Map<String, String>> getLangByKey(Set<String> keys) {
        Map<String, Map<String, String>> langMap = new HashMap<>();
        if (CollUtil.isEmpty(keys)) {
            return langMap;
        }
        for (I18nMessage message : super.list(Wrappers.lambdaQuery(I18nMessage.class).in(I18nMessage::getKey, keys))) {
            langMap.computeIfAbsent(message.getKey(), k -> new HashMap<>()).put(message.getType(), message.getValue());
        }
        return langMap;
    }
}
