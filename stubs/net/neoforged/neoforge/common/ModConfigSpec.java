// Stand-in for NeoForge's config spec. A value's path is its pushed sections and key;
// defineInRange keeps a value in its range; reading a value before its spec is loaded fails, as in the game.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final List<String> translations;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values, List<String> translations) {
        this.values = values;
        this.translations = translations;
    }

    /** The translation keys of the sections and values, in the order they were defined. */
    public List<String> getTranslations() { return translations; }

    /** Loads the config; with no config file here, each value takes its default. */
    public void load() {
        values.forEach(ConfigValue::reset);
        loaded = true;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> translations = new ArrayList<>();

        /**
         * The comment text is dropped here, while NeoForge keeps it and writes it into the config
         * file.
         */
        public Builder comment(String comment) { return this; }

        public Builder translation(String key) {
            translations.add(key);
            return this;
        }

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(pathTo(key), defaultValue));
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(pathTo(key), defaultValue, min, max));
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values), List.copyOf(translations));
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private List<String> pathTo(String key) {
            List<String> full = new ArrayList<>(path);
            full.add(key);
            return List.copyOf(full);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private ModConfigSpec spec;
        T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public List<String> getPath() { return path; }

        public T get() {
            if (spec == null || !spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            }
            return value;
        }

        /**
         * Here the value only changes in memory; NeoForge's set also writes it into the loaded
         * config.
         */
        public void set(T value) { this.value = value; }

        void reset() { set(defaultValue); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        public void set(Integer value) { this.value = Math.max(min, Math.min(max, value)); }
    }
}
