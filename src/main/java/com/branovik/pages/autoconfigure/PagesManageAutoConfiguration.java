package com.branovik.pages.autoconfigure;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

/**
 * 自动配置类
 */
@AutoConfiguration
@ComponentScan(basePackages = "com.branovik.pages")
public class PagesManageAutoConfiguration {
}
