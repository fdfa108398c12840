/*
 * Declares the app's static content as top-level read-only lists: command desks, hub sections with
 * a count each, a tool grid, quick crisis actions, featured comparison links and emergency
 * hotlines. Each list wraps a plain data class from this package, except featuredComparisons,
 * whose entries are label-to-URL Pair values made with the to infix. Nothing is computed or
 * shared: every value is a literal and each list keeps its written order, so the six flagged tools
 * lead only because they are written first. Hotline numbers stay strings because 18005990019 is
 * larger than Int's maximum of 2147483647.
 */
package wiki.righttoinformation.app

/**
 * Eight desks, each an emoji, a display label and a target URL, kept in written order; listOf
 * returns a read-only List, so entries change only by editing this declaration. Unlike a Hub, a
 * desk carries no count, and several desk URLs are the same pages listed in Hubs, so a desk and
 * its matching hub open the same address. The trailing comma after the last entry lets a new desk
 * be appended without touching the line before it.
 */
val commandDesks = listOf(
    CommandDesk("🎭", "Scams",             "https://civic-desk.example/scams/"),
    CommandDesk("🛒", "Consumer Rights",   "https://civic-desk.example/consumer-rights/"),
    CommandDesk("🔓", "Cyber Fraud",       "https://civic-desk.example/cyber-fraud/"),
    CommandDesk("🏦", "Banking Problems",  "https://civic-desk.example/banking/"),
    CommandDesk("👮", "Police & Legal",    "https://civic-desk.example/police-process/"),
    CommandDesk("🛡️", "Govt Verification", "https://civic-desk.example/scams/"),
    CommandDesk("🪄", "RTI Tools",         "https://civic-desk.example/tools/"),
    CommandDesk("📄", "Complaint Templates","https://civic-desk.example/citizen-rti-playbook"),
)

// ─── Hub sections ─────────────────────────────────────────────────────────────

val Hubs = listOf(
    Hub("🎭","Scams",            "https://civic-desk.example/scams/",              107),
    Hub("🏦","Banking",          "https://civic-desk.example/banking/",             54),
    Hub("🛒","Consumer Rights",  "https://civic-desk.example/consumer-rights/",     62),
    Hub("👮","Police & Process", "https://civic-desk.example/police-process/",     48),
    Hub("🔓","Cyber Fraud",      "https://civic-desk.example/cyber-fraud/",         37),
    Hub("🏛️","Govt Schemes",     "https://civic-desk.example/government-schemes/",  71),
)

// ─── Tool grid ────────────────────────────────────────────────────────────────

val Tools = listOf(
    // ── Flagged tools (shown first) ───────────────────────────────────────────
    Tool("🤖","AI RTI Drafter",         "https://civic-desk.example/tools/ai-rti-draft-app.html", true),
    Tool("⚖️","First Appeal Builder",   "https://civic-desk.example/tools/first-appeal-app.html", true),
    Tool("🔍","PIO Reply Checker",      "https://civic-desk.example/tools/pio-reply-checker",     true),
    Tool("🎙️","AwaazRTI (11 langs)",    "https://civic-desk.example/tools/awaaz-rti.html",        true),
    Tool("📜","Bill Tracker",           "https://civic-desk.example/tools/bill-tracker.html",     true),
    Tool("🏛️","MP & MLA Tracker",       "https://civic-desk.example/tools/mp-mla-tracker.html",   true),
    // ── Remaining tools ───────────────────────────────────────────────────────
    Tool("📝","Complaint Drafter",      "https://civic-desk.example/tools/complaint-drafter"),
    Tool("📨","Legal Notice Drafter",   "https://civic-desk.example/tools/legal-notice-drafter"),
    Tool("🧾","Consumer Complaint",     "https://civic-desk.example/tools/consumer-complaint"),
    Tool("🏦","Banking Complaint",      "https://civic-desk.example/tools/banking-complaint"),
    Tool("👮","Police Complaint",       "https://civic-desk.example/tools/police-complaint"),
    Tool("🔓","Cyber Crime Reporter",   "https://civic-desk.example/tools/cyber-crime-reporter"),
    Tool("🏠","Tenant Rights Helper",   "https://civic-desk.example/tools/tenant-rights"),
    Tool("💼","Workplace Rights",       "https://civic-desk.example/tools/workplace-rights"),
    Tool("🩺","Medical Negligence",     "https://civic-desk.example/tools/medical-negligence"),
    Tool("🚗","MV Act Helper",          "https://civic-desk.example/tools/mv-act-helper"),
    Tool("📦","Courier Complaint",      "https://civic-desk.example/tools/courier-complaint"),
    Tool("✈️","Airline Complaint",      "https://civic-desk.example/tools/airline-complaint"),
    Tool("🍔","Food Safety Complaint",  "https://civic-desk.example/tools/food-safety-complaint"),
    Tool("🛏️","Hotel Complaint",        "https://civic-desk.example/tools/hotel-complaint"),
    Tool("📱","Telecom Complaint",      "https://civic-desk.example/tools/telecom-complaint"),
    Tool("⚡","Electricity Complaint",  "https://civic-desk.example/tools/electricity-complaint"),
    Tool("💧","Water Complaint",        "https://civic-desk.example/tools/water-complaint"),
    Tool("🏥","Hospital Bill Audit",    "https://civic-desk.example/tools/hospital-bill-audit"),
    Tool("💊","MRP Checker",            "https://civic-desk.example/tools/mrp-checker"),
    Tool("🎓","Degree Verifier",        "https://civic-desk.example/tools/degree-verifier"),
    Tool("📑","RTI Status Tracker",     "https://civic-desk.example/tools/rti-status-tracker"),
    Tool("⏰","Appeal Deadline Calc",   "https://civic-desk.example/tools/appeal-deadline-calc"),
    Tool("💰","Bank Charge Refund",     "https://civic-desk.example/tools/bank-charge-refund"),
    Tool("🚫","Loan Recovery Defence",  "https://civic-desk.example/tools/loan-recovery-defence"),
    Tool("🆔","Aadhaar Help",           "https://civic-desk.example/tools/aadhaar-help"),
    Tool("📋","PAN Help",               "https://civic-desk.example/tools/pan-help"),
    Tool("🗳️","Voter ID Help",          "https://civic-desk.example/tools/voter-id-help"),
    Tool("📘","Passport Help",          "https://civic-desk.example/tools/passport-help"),
    Tool("🪪","Driving Licence Help",   "https://civic-desk.example/tools/dl-help"),
    Tool("🏠","Property Records",       "https://civic-desk.example/tools/property-records"),
    Tool("⚰️","Death Certificate",      "https://civic-desk.example/tools/death-certificate"),
    Tool("👶","Birth Certificate",      "https://civic-desk.example/tools/birth-certificate"),
    Tool("💍","Marriage Certificate",   "https://civic-desk.example/tools/marriage-certificate"),
    Tool("🧓","Senior Citizen Help",    "https://civic-desk.example/tools/senior-citizen-help"),
    Tool("👩","Women Safety",           "https://civic-desk.example/tools/women-safety"),
    Tool("🧒","Child Rights",           "https://civic-desk.example/tools/child-rights"),
    Tool("♿","Disability Rights",      "https://civic-desk.example/tools/disability-rights"),
    Tool("🌾","Farmer Helpline",        "https://civic-desk.example/tools/farmer-helpline"),
    Tool("📊","RTI Fee Calculator",     "https://civic-desk.example/tools/rti-fee-calc"),
    Tool("🌐","PIO Finder",             "https://civic-desk.example/tools/pio-finder"),
)

// ─── Quick crisis actions ─────────────────────────────────────────────────────

val quickCrisis = listOf(
    CrisisAction("💸","UPI stuck",        "https://civic-desk.example/banking/upi-stuck"),
    CrisisAction("🚨","Fake challan SMS", "https://civic-desk.example/scams/fake-challan-sms"),
    CrisisAction("🍔","Food refund denied","https://civic-desk.example/consumer-rights/food-refund-denied"),
    CrisisAction("🧊","AC repair scam",   "https://civic-desk.example/scams/ac-repair-scam"),
    CrisisAction("🛍️","Instagram seller", "https://civic-desk.example/scams/instagram-seller-cheated"),
)

// ─── Featured Compare articles ────────────────────────────────────────────────

val featuredComparisons = listOf(
    "Telegram vs WhatsApp scam"         to "https://civic-desk.example/scams/telegram-vs-whatsapp-scam",
    "Real vs fake police notice"        to "https://civic-desk.example/police-process/real-vs-fake-police-notice",
    "Degree vs executive certificate"   to "https://civic-desk.example/scams/degree-vs-executive-certificate",
    "UGC vs industry certificate"       to "https://civic-desk.example/scams/ugc-vs-industry-certificate",
    "FIR vs NCR vs complaint"           to "https://civic-desk.example/police-process/fir-vs-ncr-vs-complaint",
    "Cybercrime portal vs police"       to "https://civic-desk.example/cyber-fraud/cybercrime-portal-vs-police-station",
)

// ─── Emergency hotlines ───────────────────────────────────────────────────────

val crisisHotlines = listOf(
    Hotline("🚨","Cyber Fraud (NCRP)",    "1930"),
    Hotline("👩","Women Helpline",         "181"),
    Hotline("🧓","Senior Citizen Helpline","14567"),
    Hotline("🧒","Child Helpline",         "1098"),
    Hotline("🧠","Mental Health (KIRAN)",  "18005990019"),
    Hotline("🚑","Emergency (Ambulance)",  "112"),
    Hotline("🚓","Police",                 "100"),
    Hotline("🔥","Fire",                   "101"),
    Hotline("🏥","COVID/Health helpline",  "1075"),
    Hotline("♿","Disability rights",      "14456"),
)
