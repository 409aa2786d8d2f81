// Stand-in for the Bukkit API: a plug-in's config.yml of top-level keys, with the bundled
// config.yml as its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.file = file;
        try (defaults) {
            this.defaults.putAll(new Yaml().load(defaults));
            if (file.exists()) {
                Map<String, Object> saved = new Yaml().load(Files.readString(file.toPath()));
                if (saved != null) {
                    values.putAll(saved);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    /**
     * Paths are looked up as single top-level keys, so "a.b" is never read as a nested section,
     * unlike Bukkit.
     */
    public String getString(String path) {
        Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
        return value == null ? null : value.toString();
    }

    /** Writes the values, and with copyDefaults each default key that they lack. */
    public void save() {
        Map<String, Object> saved = new LinkedHashMap<>(values);
        if (copyDefaults) {
            defaults.forEach(saved::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (FileWriter writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            new Yaml(options).dump(saved, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
