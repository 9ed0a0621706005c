package com.renlazo.ccp;

/**
 * A country of the pickers: ISO code, dial code with its "+", name, an example local number and
 * the flag drawable.
 */
public class Country {
    private final String iso;
    private final String dialCode;
    private final String name;
    private final String exampleNumber;
    private final int flagRes;

    public Country(String iso, String dialCode, String name, String exampleNumber, int flagRes) {
        this.iso = iso;
        this.dialCode = dialCode;
        this.name = name;
        this.exampleNumber = exampleNumber;
        this.flagRes = flagRes;
    }

    public String getIso() {
        return iso;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getName() {
        return name;
    }

    public String getExampleNumber() {
        return exampleNumber;
    }

    public int getFlagRes() {
        return flagRes;
    }
}
