/*
 * Queries the phone-number table of the contacts provider for names and numbers and copies each
 * row into a Contact; a missing permission or provider yields an empty list.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts.
 */
public final class ContactUtils {
    private ContactUtils() {
    }

    /**
     * Every phone number in the contacts, with the contact's name.
     */
    public static List<Contact> getContacts(Context context) {
        List<Contact> contacts = new ArrayList<>();
        // The column order fixes the indexes read below: 0 is the name and 1 is the number.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null)) {
            if (cursor == null) return contacts;
            // There is one entry per number row, so a contact with two numbers appears twice.
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Spaces and dashes are removed and other characters are kept, so "(01) 23-45"
                // becomes "(01)2345"; a null number becomes "".
                contacts.add(new Contact(name, number == null ? "" : number.replace(" ", "").replace("-", "")));
            }
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
        return contacts;
    }

    /**
     * One contact: a name and a phone number.
     */
    public static class Contact {
        public String name;
        public String number;

        public Contact(String name, String number) {
            this.name = name;
            this.number = number;
        }
    }
}
