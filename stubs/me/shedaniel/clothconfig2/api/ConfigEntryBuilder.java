// Stand-in for Cloth Config's ConfigEntryBuilder: an entry keeps its value and range.
package me.shedaniel.clothconfig2.api;

import net.minecraft.network.chat.Component;

import java.util.function.*;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(Component name, boolean value) { return new FieldBuilder<>(value); }
    public FieldBuilder<Double> startDoubleField(Component name, double value) { return new FieldBuilder<>(value); }
    public FieldBuilder<Integer> startIntField(Component name, int value) { return new FieldBuilder<>(value); }

    public static class FieldBuilder<T extends Comparable<T>> {
        public T value;
        private Predicate<T> inRange = value -> true;
        private Consumer<T> saveConsumer;

        FieldBuilder(T value) { this.value = value; }

        /**
         * The default is dropped here, while Cloth Config keeps it for the entry's reset button.
         */
        public FieldBuilder<T> setDefaultValue(T defaultValue) { return this; }
        public FieldBuilder<T> setMin(T min) { inRange = inRange.and(value -> value.compareTo(min) >= 0); return this; }
        public FieldBuilder<T> setMax(T max) { inRange = inRange.and(value -> value.compareTo(max) <= 0); return this; }
        /**
         * Tooltip ignored here.
         */
        public FieldBuilder<T> setTooltip(Component tooltip) { return this; }
        public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
        public FieldBuilder<T> build() { return this; }
        boolean inRange() { return inRange.test(value); }
        void save() { saveConsumer.accept(value); }
    }
}
