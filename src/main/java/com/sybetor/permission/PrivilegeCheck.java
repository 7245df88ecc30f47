package com.sybetor.permission;

import android.content.Context;

/**
 * Das Interface umfasst Methoden, um Privilegien und Gruppen von Privilegien der App zu ermitteln.
 *
 * Ein Privileg ist ein Recht, das direkt von der App genutzt werden kann. Dieses Recht resultiert
 * in aller Regel aus dem Erhalt einer Berechtigung. Es ist jedoch möglich, dass für die Nutzung
 * eines Rechtes eine Einstellung in den Systemeinstellungen erforderlich ist.
 */
public interface PrivilegeCheck {

    /**
     * Überprüft, ob das übergebene Privileg berechtigt genutzt werden darf.
     * @param context Anwendungskontext
     * @param privilege Privileg, dessen Zustand ermittelt soll
     * @return Wahrheitswert, der angibt, ob das Privileg berechtigt genutzt werden darf
     */
    public boolean isGranted(Context context, Privilege privilege);

    /**
     * Überprüft, ob die Privilegien der übergebenen Gruppe berechtigt genutzt werden dürfen.
     * @param context Anwendungskontext
     * @param privilegeGroup Gruppe von Privilegien, deren Zustand ermittelt soll
     * @return Wahrheitswert, der angibt, ob die Privilegien der übergebenen Gruppe berechtigt
     * genutzt werden dürfen. Für eine leere Liste kann immer erlaubt werden und wird daher true
     * zurückgegeben.
     */
    public boolean isGranted(Context context, PrivilegeGroup privilegeGroup);
}
