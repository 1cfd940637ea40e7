package com.example.icaculator;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

/** Test helper: writes the config where BaseConfig reads its downloaded copy, and drops its cache. */
final class Configs {
    private Configs() {
    }

    /**
     * Overwrites any earlier config; clearing the cached instance makes the next
     * BaseConfig.getInstance() reread this file.
     */
    static void write(String json) throws Exception {
        BaseUtils.writeTxtFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "txt/base.txt"), json);
        Field instance = BaseConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
