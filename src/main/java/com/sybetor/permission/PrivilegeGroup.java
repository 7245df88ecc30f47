package com.sybetor.permission;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Repräsentation von Metadaten einer Gruppe von Privilegien der App.
 */
public class PrivilegeGroup {

    /**
     * Text, der als Überschrift auf der Übersichtsseite von den fraglichen Berechtigungen und
     * Einstellungen für eine bestimmte Komponente oder Funktionalität angezeigt wird.
     */
    private final String label_key;

    /**
     * Text, der auf der Übersichtsseite von den fraglichen Berechtigungen und Einstellungen als
     * Information neben der Kurzbezeichnung angezeigt wird. Er soll anwendungsbezogen erklären,
     * warum die Privilegien in dieser Gruppe benötigt werden
     */
    private final String info_key;

    /**
     * Hinweis zu einer Interaktion, die der User für Privilegien in dieser Gruppe durchführen kann
     * und die danach zu einer Statusänderung in diesem Abschnitt führen würde.
     */
    private final String instruction_key;

    /**
     * Angabe darüber, ob alle Berechtigungen und Einstellungen gewährt wurden und ob das Funktional
     * aus dieser Gruppe ausgeführt werden kann.
     */
    private boolean granted;

    /**
     * Privilegien, die diese Gruppe umfasst
     */
    private final Privilege[] privileges;

    /**
     * Keys der Sektionen, zu denen diese Gruppe von Privilegien gehört
     */
    private final String[] section_keys;

    public PrivilegeGroup(String label_key, String info_key, String instruction_key, boolean granted, Privilege[] privileges, String[] section_keys) {
        this.label_key = label_key;
        this.info_key = info_key;
        this.instruction_key = instruction_key;
        this.granted = granted;
        // The array is stored as given, without a copy. getPrivileges returns that same array.
        this.privileges = privileges;
        this.section_keys = section_keys;
    }

    @Override
    public String toString() {
        return "PrivilegeGroup(" +
                "label_key=" + getLabel_key() +
                ", info_key=" + getInfo_key() +
                ", instruction_key=" + getInstruction_key() +
                ", granted=" + isGranted() +
                ", privileges=" + Arrays.deepToString(getPrivileges()) +
                ", section_keys=" + Arrays.deepToString(getSection_keys()) +
                ")";
    }

    public String getLabel_key() {
        return this.label_key;
    }

    public String getInfo_key() {
        return this.info_key;
    }

    public String getInstruction_key() {
        return this.instruction_key;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return this.granted;
    }

    public Privilege[] getPrivileges() {
        return this.privileges;
    }

    public String[] getSection_keys() {
        return this.section_keys;
    }

    /**
     * Ermittelt die Liste der Privilegien, die diese Gruppe umfasst, nach Art gefiltert.
     * @param  type gewünschte Art der zurückzugebenen Privilegien
     * @return Liste von Privilegien mit der gewünschten Art
     */
    public List<Privilege> getPrivilegesByType(PrivilegeType type) {
        // Filtere die Liste der Privilegien dieser Gruppe nach Art des Privilegs
        List<Privilege> selected = new LinkedList<>();
        // A null privileges array throws here. Within the chosen type, the original array order is
        // kept.
        for (Privilege privilege : privileges) {
            if (privilege.getType() == type) {
                selected.add(privilege);
            }
        }
        return selected;
    }
}
