package com.branovik;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 门户宿主程序的替身（stubs/）：启动本模块，提供共享框架与国际化模块的组件；
 * 页面管理模块本身由 PagesManageAutoConfiguration 自动配置加载
 */
@SpringBootApplication(scanBasePackages = {"com.branovik.base", "com.branovik.i18n"})
@MapperScan("com.branovik.**.persistence.dao")
public class PortalApplication {

    public static void main(String[] args) {
        SpringApplication.run(PortalApplication.class, args);
    }
}
