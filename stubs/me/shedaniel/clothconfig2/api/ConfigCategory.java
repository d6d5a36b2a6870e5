// Stand-in for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

public interface ConfigCategory { void addEntry(ConfigEntryBuilder.FieldBuilder<?> entry); }
