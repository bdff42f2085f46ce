package com.jess.arms.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts.
 */
public final class g {
    private g() {
    }

    /**
     * Every phone number in the contacts, with the contact's name.
     */
    public static List<a_2> a(Context context) {
        List<a_2> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            if (cursor == null) return contacts;
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                contacts.add(new a_2(name, number == null ? "" : number.replace(" ", "").replace("-", "")));
            }
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
        return contacts;
    }

    /**
     * One contact: a name and a phone number.
     */
    public static class a_2 {
        public String name;
        public String number;

        public a_2(String name, String number) {
            this.name = name;
            this.number = number;
        }
    }
}
