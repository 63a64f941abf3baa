// Google Fit replacement: a field.
package com.google.android.gms.fitness.data;

public class Field {
}
