// Run by gmavenplus-plugin after kapt (phase process-resources). The app's screens extend the tree's own
// Hilt bases (what the Gradle plugin's bytecode rewrite would give), so the Hilt_X classes that the
// processor also writes for them are unused, and clash with the tree's bases: drop those that no
// source names (App extends its Hilt_App, which stays).
def kapt = new File(project.build.directory, 'generated-sources/kapt/compile')
def sources = new StringBuilder()
project.compileSourceRoots.findAll { !it.contains('generated-sources') }.each { root ->
    def dir = new File(root)
    if (dir.directory) dir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name =~ /\.(kt|java)$/) sources << it.getText('UTF-8') }
}
def text = sources.toString()
if (kapt.directory) kapt.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def name = f.name - '.java'
    if (name.startsWith('Hilt_') && !(text =~ /\b${name}\b/)) f.delete()
}
